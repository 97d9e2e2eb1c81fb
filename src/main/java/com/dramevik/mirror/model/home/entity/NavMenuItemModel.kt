/*
 * Describes one navigation menu entry; groupItems nests further entries of the same type under it.
 */
package com.dramevik.mirror.model.home.entity

data class NavMenuItemModel(var iconRes: Int,
                            var titleRes: Int,
                            var hasGroup: Boolean,
                            var groupItems: ArrayList<NavMenuItemModel>?,
                            var itemType: NavMenuItemType) {

    enum class NavMenuItemType {
        NOTIFICATE, SUPPORT, ABOUT_APP, USE_TERM, POLITIC_CONF, GRADE_APP, SHARE_APP
    }
}
