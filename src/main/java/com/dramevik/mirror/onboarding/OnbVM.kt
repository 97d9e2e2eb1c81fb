/*
 * Backs the onboarding screen by loading the page models from OnbRepository and posting them to
 * observers as an OnbCommand through LiveData. It keeps morning and evening reminder times, and
 * their no-show flags, in memory only until saveNotificates or saveNotificate hands them to
 * Notificater. refreshAlarms passes the context on to Notificater. It also builds the
 * minute-by-minute list of times for a picker, along with the index of a chosen time.
 */
package com.dramevik.mirror.onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels
import com.dramevik.mirror.onboarding.notificate.Notificater
import java.util.Calendar

class OnbVM : ViewModel() {
    /**
     * Observers branch on the command type. Within this class, getPages only ever posts
     * pagesLoaded.
     */
    sealed class OnbCommand {
        class pagesLoaded(val pages: ArrayList<OnbPageModels.BaseOnbModel>) : OnbCommand()
        class Error(val errorMessage: String) : OnbCommand()
        object Progress : OnbCommand()
        object Success : OnbCommand()
    }

    /**
     * Only this class writes to the mutable holder; observers get the read-only commandData view
     * of it.
     */
    private val _commandData = MutableLiveData<OnbCommand>()
    val commandData: LiveData<OnbCommand>
        get() = _commandData
    private var onbRepo = OnbRepository()

    var notificate_ev_noshow = false
    var notificate_noshow = false
    /**
     * Both lateinit times are assigned in init, so reading them never throws an
     * uninitialized-property error.
     */
    lateinit var notificate_ev_time: String
    lateinit var notificate_time: String

    init {
        val calendar = Calendar.getInstance()
        // Neither part is zero-padded, so 9:05 is stored as "9:5".
        notificate_time = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
        notificate_ev_time = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
    }

    fun getPages(){
        val pages = onbRepo.getPages()
        // postValue can be called from any thread. The value is delivered on the main thread, and
        // several quick posts may reach observers as only the last one.
        _commandData.postValue(OnbCommand.pagesLoaded(pages))
    }

    /**
     * Any type other than MORNING or EVENING gets an empty string.
     */
    fun getNotificateTime(type: Notificater.NotificateType) : String{
        return when (type) {
            Notificater.NotificateType.MORNING -> notificate_time
            Notificater.NotificateType.EVENING -> notificate_ev_time
            else -> ""
        }
    }

    /**
     * Returns an empty string for every type. Types other than MORNING and EVENING change nothing.
     */
    fun setNotificateTime(hours: Int, minutes: Int, type: Notificater.NotificateType) : String{
        when (type) {
            Notificater.NotificateType.MORNING -> notificate_time = formatToTimeStr(hours,minutes)
            Notificater.NotificateType.EVENING -> notificate_ev_time = formatToTimeStr(hours,minutes)
            else -> ""
        }
        return ""
    }

    fun getNotificateNoShow(type: Notificater.NotificateType) : Boolean{
        return when (type) {
            Notificater.NotificateType.MORNING -> notificate_noshow
            Notificater.NotificateType.EVENING -> notificate_ev_noshow
            else -> false
        }
    }

    fun setNotificateNoShow(noshow : Boolean, type: Notificater.NotificateType){
        when (type) {
            Notificater.NotificateType.MORNING -> notificate_noshow = noshow
            Notificater.NotificateType.EVENING -> notificate_ev_noshow = noshow
            else -> ""
        }
    }

    fun saveNotificates() {
        // Goes through every NotificateType value and reads each one's in-memory time and flag.
        // saveNotificate ignores types without a branch.
        Notificater.NotificateType.values().forEach {
            saveNotificate(getNotificateTime(it), getNotificateNoShow(it), it)
        }
    }

    fun getSaveNotificateTime(ctx: Context, type: Notificater.NotificateType) : HashMap<String, Int>{
        return Notificater.get_notificate_time(type)
    }

    fun saveNotificate(time: String, notificate_no_showed: Boolean, type: Notificater.NotificateType){
        return when (type) {
            Notificater.NotificateType.MORNING -> Notificater.save_notificate(time, type, notificate_no_showed)
            Notificater.NotificateType.EVENING -> Notificater.save_notificate(time, type, notificate_no_showed)
            else -> {}
        }
    }
    /**
     * Works like the string overload, but formats hours and minutes with formatToTimeStr first.
     */
    fun saveNotificate(hours: Int, minutes : Int, notificate_no_showed: Boolean, type: Notificater.NotificateType){
        return when (type) {
            Notificater.NotificateType.MORNING -> Notificater.save_notificate(formatToTimeStr(hours, minutes), type, notificate_no_showed)
            Notificater.NotificateType.EVENING -> Notificater.save_notificate(formatToTimeStr(hours, minutes), type, notificate_no_showed)
            else -> {}
        }
    }

    fun refreshAlarms(ctx : Context){
        // Both trailing arguments are passed as null.
        Notificater.refresh_alarms(ctx, null, null)
    }

    /**
     * There is no padding, so (7, 3) gives "7:3", while picker entries read "7:03".
     */
    private fun formatToTimeStr(hours: Int, minutes: Int):String = "${hours}:${minutes}"

    /**
     * posTime is an index into times.
     */
    data class TimeData(var posTime:Int, var times:ArrayList<String>)

    // Builds the "H:MM" picker entries and the index of the entry matching hours:minutes
    fun getNotificateTimeDataForPicker(needReset:Boolean, hour:Int, hours : Int, minutes : Int):TimeData{
        val standartTimeList = arrayListOf<String>()
        var posTime = 0
        val calendar = Calendar.getInstance()
        /**
         * When needReset is false, the result is an empty list with posTime 0.
         */
        if(needReset){
            // Hours run 0 to 23 and minutes 0 to 59, giving 24 * 60 = 1440 entries. The entry for
            // hours=2, minutes=5 sits at index 2 * 60 + 5 = 125.
            for(i in 0..23){
                for(t in 0..59){
                    // Single-digit minutes get a leading zero, so t = 5 yields "i:05".
                    if(t.toString().count()>1){
                        standartTimeList.add("${i}:$t")
                    }else{
                        standartTimeList.add("${i}:0$t")
                    }
                    // If hours:minutes is not in the list, posTime stays 0, which is the first
                    // entry "0:00".
                    if(i == hours && t == minutes) posTime = standartTimeList.count()-1
                }
            }
        }
        return TimeData(posTime, standartTimeList)
    }
}
