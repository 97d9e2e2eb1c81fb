/*
 * Stateless ContentModel marker; not a data class, so instances compare by identity.
 */
package com.dramevik.mirror.model.home.entity

class NotificationModel : ContentModel
