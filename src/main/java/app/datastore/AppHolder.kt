/*
 * Keeps one process-wide Application so code without a Context can still reach one. getApplication
 * returns the stored instance when there is one; otherwise it asks ActivityThread for the current
 * application by reflection, stores it through setApplication and returns it.
 */
package app.datastore

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import java.lang.reflect.InvocationTargetException

object AppHolder {
    @SuppressLint("StaticFieldLeak")
    var application: Application? = null

    /** The application as a Context, found by reflection when none was set yet. */
    fun getContext(): Context = AppGlobals.getApplication()!!

    object AppGlobals {
        fun getApplication(): Application? {
            // Once a value is stored, no reflection runs again.
            if (application != null) return application
            val app = getApplicationByReflect()
            setApplication(app)
            return app
        }

        // Looks up the running Application through ActivityThread
        fun getApplicationByReflect(): Application {
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val thread = activityThread.getMethod("currentActivityThread").invoke(null)
                val app = activityThread.getMethod("getApplication").invoke(thread)
                if (app == null) {
                    throw NullPointerException("u should init first")
                }
                return app as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // Reached only after one of the four caught reflection failures; each is printed and
            // then turned into this same NullPointerException.
            throw NullPointerException("u should init first")
        }

        fun setApplication(app: Application?) {
            // The first call fills the field, using reflection when the argument is null; after
            // that, a non-null app replaces the stored one only when its runtime class differs.
            if (application == null) application = app ?: getApplicationByReflect()
            else if (app != null && app::class.java != application!!::class.java) application = app
        }
    }
}
