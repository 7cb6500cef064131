/*
 * Holds a single public string constant, HCOKGUARD, with no behaviour of its own.
 */
package data.campaign.econ;

public class HCOK_industries {

    public static final String HCOKGUARD = "hcok_guard";
}
