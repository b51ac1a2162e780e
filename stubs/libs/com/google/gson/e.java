// Stand-in for Gson under its shipped (obfuscated) name com.google.gson.e; hands on to the real com.google.gson.Gson.
package com.google.gson;

public class e {

    private final Gson gson = new Gson();

    /** toJson */
    public String b(Object src) {
        return gson.toJson(src);
    }
}
