// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

public interface SectorGeneratorPlugin {

    void generate(SectorAPI sector);
}
