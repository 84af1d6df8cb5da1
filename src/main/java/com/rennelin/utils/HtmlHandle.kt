/*
 * Builds a link preview, a title and an image address, from a page's HTML. getPreviewURL adds a
 * missing scheme and starts an RxJava pipeline that downloads and parses the page on an IO thread.
 * On the Android main thread it then reads the title and meta tags, falls back to a YouTube
 * thumbnail for short links, and reports through OnWebInfoListener.
 */
package com.rennelin.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException
import java.net.URL

object HtmlHandle {

    /**
     * Both methods run on the Android main thread, and onSuccess always receives null for
     * imageByte.
     */
    interface OnWebInfoListener{
        fun onSuccess(titleData:String,imageURL:String?,imageByte:ByteArray?)
        fun onFailure()
    }

    fun getPreviewURL(urlString:String, callback:OnWebInfoListener) {
        val uri = if(!urlString.contains("http://") && !urlString.contains("https://")){
            "https://$urlString"
        }else{
            urlString
        }
        getJsoupData(uri,callback)
    }

    @JvmStatic
    private fun observableJsoupData(urlString: String):Observable<Document?>{
        return Observable.fromCallable {
            var document: Document? = null
            try {
                // Google and YouTube URLs are fetched with Jsoup's HTTP client and a 7000 ms
                // timeout; other URLs are read as a raw stream, decoded as UTF-8, with the URL as
                // base for relative links.
                document = if (urlString.contains("google.") ||
                    urlString.contains("youtube.")
                ) {
                    Jsoup.connect(urlString).timeout(7000).get()
                } else {
                    var doc = Jsoup.parse(
                        URL(urlString).openStream(),
                        "UTF-8", urlString
                    )
                    doc
                }
            } catch (e: Exception) {
                // An IOException triggers one more raw-stream attempt, and if that also throws,
                // the exception escapes fromCallable to the error handler; other exceptions leave
                // document null.
                if (e is IOException) {
                    val doc = Jsoup.parse(
                        URL(urlString).openStream(),
                        "UTF-8", urlString
                    )
                    document = doc
                }
            }
            return@fromCallable document
        }
    }

    @JvmStatic
    private fun getJsoupData(urlString: String,callback: OnWebInfoListener){
        val observable = observableJsoupData(urlString)
        // The download runs on the IO scheduler, and results, including errors, are delivered on
        // the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var title = ""
                var image: String? = null
                if (it != null) {
                    val metaOfDoc = it.getElementsByTag("meta")
                    // get link icon of web
                    val iconLink = it.getElementsByTag("link")
                    // get title
                    val titleOfDoc = it.getElementsByTag("title")
                    // get first image of url
                    val imageOfDoc = it.getElementsByTag("img")

                    if (titleOfDoc.isNotEmpty()) {
                        title = titleOfDoc.text()
                    }
                    // Each async is awaited at once, so the steps run in order: image from meta,
                    // then title fallback, then YouTube thumbnail.
                    runBlocking {
                        // The first meta tag whose property is og:image, og:image:secure_url or
                        // image, or whose itemprop is image, supplies the image; returning from
                        // the labelled block ends the scan.
                        async outerLoop@{
                            metaOfDoc.forEach { element ->
                                var type = element.attr("property")

                                when (type) {
                                    "og:image" -> {
                                        image =
                                            element.attr("content")
                                        return@outerLoop
                                    }
                                    "og:image:secure_url" -> {
                                        image =
                                            element.attr("content")
                                        return@outerLoop
                                    }
                                    "image" -> {
                                        image =
                                            element.attr("content")
                                        return@outerLoop
                                    }
                                    else -> {
                                        type = element.attr("itemprop")
                                        when (type) {
                                            "image" -> {
                                                image =
                                                    element.attr("content")
                                                return@outerLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }.await()

                        async {
                            // If the title tag is missing or its text is empty, the first meta
                            // whose name is description, og:title, title or keywords supplies the
                            // title.
                            if (title.isEmpty()) {
                                metaOfDoc.forEach { element ->
                                    val type = element.attr("name")
                                    when (type) {
                                        "description", "og:title", "title", "keywords" -> {
                                            val desc = element.attr("content")
                                            title = desc
                                            return@async
                                        }
                                    }
                                }
                            }
                        }.await()

                        async {
                            if (image == null) {
                                if (youtubeShortParser(urlString)) {
                                    val youtubeID = urlString.split("youtu.be/")
                                    image = try {
                                        "https://img.youtube.com/vi/${youtubeID[1]}/0.jpg"
                                    } catch (e: IndexOutOfBoundsException) {
                                        ""
                                    }
                                } else {
                                    // With no image found, a page that is not a short YouTube link
                                    // reports an empty string, so onSuccess never gets a null
                                    // image.
                                    image = ""
                                }
                            }
                        }.await()

                    }

                    callback.onSuccess(title,image,null)
                } else {
                    callback.onFailure()
                }
            }, {
                // Failed downloads end here, as does a null document, because RxJava 2 treats a
                // null result from fromCallable as an error.
                callback.onFailure()
            })
    }

    private fun checkDataLink(titleData:String,imageData:String):Boolean{
        if(titleData == "" || imageData == ""){
            return false
        }
        return true
    }

    internal fun youtubeShortParser(url: String): Boolean {
        // The leading and trailing .* let youtu.be/ appear anywhere in the URL, and the unescaped
        // dot matches any character.
        val regex = "^.*((youtu.be/)([^#&?]*)).*"
        return Regex(regex).matches(url)
    }
}
