// Stand-in for EZRanksPro's money helpers (me.clip.ezrankspro.util.EcoUtil): formats, differences and progress.
package me.clip.ezrankspro.util;

public class EcoUtil extends me.clip.ezrankslite.util.EcoUtil {
}
