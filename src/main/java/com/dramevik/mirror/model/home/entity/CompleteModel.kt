/*
 * Content item that carries no data and only marks a ContentModel entry.
 */
package com.dramevik.mirror.model.home.entity

class CompleteModel : ContentModel
