/*
 * Provides string helpers for web content: one wraps an HTML fragment in a styled page, and the
 * other gives an address without a scheme the https prefix.
 */
package com.rennelin.utils

class HtmlUtils{

    companion object{
        fun getHtmlCustomFont(body:String): String {
            // The CSS keeps images within the page width and at most 250px tall, scaling them
            // proportionally, and sets body text to small size in the MyFont family.
            return "<html>\n" +
                    "<head>\n" +
                    "<style type=\"text/css\">\n" +
                    "img{\n" +
                    "     max-width: 100%;\n" +
                    "     max-height: 250px;\n" +
                    "     width:auto;\n" +
                    "     height: auto;\n" +
                    "}\n" +
                    "body {\n" +
                    "    font-family: MyFont;\n" +
                    "    font-size: small;\n" +
                    "     }\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    body +
                    "</body>\n" +
                    "</html>"
        }

        fun getHttpURL(webURL:String):String{
            if(!webURL.contains("http://") && !webURL.contains("https://")){
                return "https://$webURL"
            }else{
                return webURL
            }
        }
    }

}
