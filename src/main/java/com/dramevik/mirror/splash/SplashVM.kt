/*
 * Holds one LiveData command that go() sets to Success. postValue hands the value to the main
 * thread, so go() may be called from any thread.
 */
package com.dramevik.mirror.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashVM : ViewModel() {
    private val _commandData = MutableLiveData<SplashCommand>()
    val commandData: LiveData<SplashCommand> get() = _commandData

    sealed class SplashCommand {
        object Success : SplashCommand()

    }

    fun go() {
        _commandData.postValue(SplashCommand.Success)
    }
}
