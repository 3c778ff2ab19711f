package com.to.base.common;

/**
 * The code hides some of its strings behind decode(...). No decoder is written here: the encoded
 * string is returned exactly as given, so nothing hidden turns into plain text.
 */
public class StringDecoder {

    public static String decode(String encoded) {
        return encoded;
    }
}
