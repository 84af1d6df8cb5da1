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
 *   tap <id or text> [index]  type <id> [#n] <text>  scroll <id or text> [up]  star <id> <n> [index]
 *   dragrow <id or text> <from> <to>  drag <lat> <lng>  push <key=value …>  notification  back  home  open
 *   screen  png <file>  wait <ms>  quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        println("back end: " + System.getProperty("rennelin.baseUrl"))
        val device = AppDriver()
        try {
            device.launch(SplashActivity::class.java)
        } catch (e: Throwable) {
            println(describe(e))
        }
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
                    "tap" -> {
                        // a trailing number picks the n-th match, unless the whole text is on screen
                        val key = line.substringAfter(" ").trim()
                        val counted = Regex("(.+) (\\d+)").matchEntire(key)
                        if (counted != null && runCatching { device.reach(key) }.isFailure) device.tap(counted.groupValues[1], counted.groupValues[2].toInt())
                        else device.tap(key)
                    }
                    "type" -> {
                        // "type <id> #n <text>": the n-th match
                        val n = Regex("#(\\d+)(?: (.*))?").matchEntire(words.getOrElse(2) { "" })
                        if (n != null) device.type(words[1], n.groupValues[2], n.groupValues[1].toInt())
                        else device.type(words[1], words.getOrElse(2) { "" })
                    }
                    "scroll" -> {
                        val key = line.substringAfter(" ").trim()
                        if (key.endsWith(" up") && runCatching { device.reach(key) }.isFailure) device.scroll(key.removeSuffix(" up"), down = false)
                        else device.scroll(key)
                    }
                    "star" -> device.star(words[1], words[2].substringBefore(" ").toInt(), words[2].substringAfter(" ", "0").toInt())
                    "dragrow" -> {
                        val (key, from, to) = Regex("(.+) (\\d+) (\\d+)").matchEntire(line.substringAfter(" ").trim())!!.destructured
                        device.dragRow(key, from.toInt(), to.toInt())
                    }
                    "home" -> device.home()
                    "open" -> device.open(SplashActivity::class.java)
                    "drag" -> device.drag(words[1].toDouble(), words[2].toDouble())
                    "push" -> device.push(data(line.substringAfter(" ", "")))
                    "notification" -> device.openNotification()
                    "back" -> device.back()
                    "screen" -> {}
                    "png" -> { device.png(File(words[1])); println("saved " + words[1]); continue }
                    "wait" -> device.settle(words[1].toLong())
                    "quit" -> break
                    else -> { println("commands: tap <id or text> [index], type <id> [#n] <text>, scroll <id or text> [up], star <id> <n> [index], dragrow <id or text> <from> <to>, drag <lat> <lng>, push <key=value ...>, notification, back, home, open, screen, png <file>, wait <ms>, quit"); continue }
                }
                println(device.text())
            } catch (e: Throwable) {
                println(describe(e))
            }
        }
    }

    // "noti_type=4 title=New comment text=On your post": a word without "=" goes on the value before it.
    private fun data(words: String): Map<String, String> {
        val data = LinkedHashMap<String, String>()
        var key: String? = null
        for (word in words.split(" ").filter { it.isNotEmpty() }) {
            if ("=" in word) {
                key = word.substringBefore("=")
                data[key] = word.substringAfter("=")
            } else if (key != null) data[key] = data[key] + " " + word
        }
        return data
    }

    // The exception's type and message, and its first frames in the app, each cause after it.
    private fun describe(e: Throwable): String {
        val lines = ArrayList<String>()
        var t: Throwable? = e
        while (t != null && lines.size < 30) {
            val frames = t.stackTrace.filter { it.className.startsWith("com.rennelin.") && !it.className.startsWith("com.rennelin.start.") }
            lines.add((if (t === e) "! " else "  caused by ") + t.javaClass.name + ": " + t.message)
            frames.take(5).forEach { lines.add("    at $it") }
            t = t.cause?.takeIf { it !== t }
        }
        return lines.joinToString("\n")
    }
}
