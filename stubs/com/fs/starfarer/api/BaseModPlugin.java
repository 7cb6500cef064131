// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api;

/** The host creates the plugin that mod_info.json names and calls it on a new game. */
public class BaseModPlugin {

    public void onNewGame() {
    }
}
