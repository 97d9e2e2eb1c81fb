/*
 * Content item holding a single flag named empty, which has no default.
 */
package com.dramevik.mirror.model.home.entity

data class EmptyListModel(val empty: Boolean) : ContentModel
