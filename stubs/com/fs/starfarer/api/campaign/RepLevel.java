// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

public enum RepLevel {
    VENGEFUL, HOSTILE, INHOSPITABLE, SUSPICIOUS, NEUTRAL, FAVORABLE, WELCOMING, FRIENDLY, COOPERATIVE
}
