// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api;

public class SettingsAPI {

    /** The host reads sprite names from its own settings; the stand-in gives a fixed path. */
    public String getSpriteName(String category, String id) {
        return "graphics/" + category + "/" + id + ".png";
    }
}
