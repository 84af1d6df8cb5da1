package com.rennelin.start

import com.rennelin.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (see README): a fresh install of the app on a phone that this class plays, under
 * Robolectric, against the back-end stand-in. It reads commands from standard input, one a line:
 *   tap <id>  type <id> <text>  back  screen  png <file>  wait <ms>  quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        println("back end: " + System.getProperty("rennelin.baseUrl"))
        val device = AppDriver().launch(SplashActivity::class.java)
        println(device.text())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val words = line.split(" ", limit = 3)
            try {
                when (words[0]) {
                    "" -> continue
                    "tap" -> device.tap(words[1])
                    "type" -> device.type(words[1], words.getOrElse(2) { "" })
                    "back" -> device.back()
                    "screen" -> {}
                    "png" -> { device.png(File(words[1])); println("saved " + words[1]); continue }
                    "wait" -> device.settle(words[1].toLong())
                    "quit" -> break
                    else -> { println("commands: tap <id>, type <id> <text>, back, screen, png <file>, wait <ms>, quit"); continue }
                }
                println(device.text())
            } catch (e: Exception) {
                println("! " + (e.message ?: e.toString()))
            }
        }
    }
}
