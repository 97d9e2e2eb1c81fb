/*
 * Marker interface with no members, giving the varied content item classes one shared type.
 */
package com.dramevik.mirror.model.home.entity

interface ContentModel
