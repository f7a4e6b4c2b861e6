package com.galdavex.android

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's run listener (app/pom.xml): before any test makes the app, a default handler for the
 * exceptions that no thread catches, printing them as a plain JVM does. Crashlytics, which each
 * test's app starts, hands such an exception on to the default handler and exits the whole test JVM
 * when there is none (Firebase Sessions' background send fails under Robolectric, which runs no
 * bound service).
 */
class UncaughtExceptionsPrinted : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}
