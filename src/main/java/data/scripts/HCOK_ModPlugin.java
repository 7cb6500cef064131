/*
 * Runs HCOK_gen's generation on the sector each time a new game starts.
 */
package data.scripts;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;

import data.scripts.world.HCOK_gen;

public class HCOK_ModPlugin extends BaseModPlugin {

    @Override
    public void onNewGame() {
        new HCOK_gen().generate(Global.getSector());
    }
}
