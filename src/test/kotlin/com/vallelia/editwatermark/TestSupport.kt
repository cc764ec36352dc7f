package com.vallelia.editwatermark

import android.content.Context
import android.os.Looper
import app.logo.Logo
import appscope.AppScope
import com.vallelia.editwatermark.model.initRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import repository.AppRepository

/** Waits for the app's start-up database work, then leaves exactly these logos in Room. */
fun resetLogos(context: Context, vararg paths: String) = runBlocking(Dispatchers.IO) {
    AppScope.coroutineContext.job.children.forEach { it.join() }
    initRepository(context, false)
    AppRepository.logoDao.getAllLogo()!!.forEach { AppRepository.logoDao.delLogo(it.logoPath!!) }
    paths.forEach { AppRepository.logoDao.newLogo(Logo(it)) }
}

/** Runs the main looper, giving background work time, until [done] holds (or about three seconds pass). */
fun idleUntil(done: () -> Boolean = { true }) {
    for (i in 0 until 150) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
