package com.garterix.instagram.downloader.screen.visited.adapter

import app.media.entity.UserData

class VisitedListener(@JvmField val userClicked: (UserData) -> Unit, @JvmField val addUserClicked: () -> Unit)
