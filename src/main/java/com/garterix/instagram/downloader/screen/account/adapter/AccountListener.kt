package com.garterix.instagram.downloader.screen.account.adapter

import account.AccountSession

class AccountListener(@JvmField val deleteListener: (AccountSession) -> Unit, @JvmField val itemListener: (AccountSession) -> Unit)
