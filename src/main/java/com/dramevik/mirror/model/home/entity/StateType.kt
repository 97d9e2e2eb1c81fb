/*
 * Lists the kinds of mirror-flow step; makeup steps use MAKEUP_TYPE.
 */
package com.dramevik.mirror.model.home.entity

enum class StateType {
    START_TYPE, PREPARE_TYPE, MASSAGE_TYPE, CREAM_TYPE, MAKEUP_TYPE, MIRROR_TYPE, END_TYPE, NOTIF_TYPE,
    COMPLETE_TYPE, TAPE_TYPE, EMPTY_TYPE
}
