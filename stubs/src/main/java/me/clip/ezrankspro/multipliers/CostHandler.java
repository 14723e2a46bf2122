// Stand-in for EZRanksPro's cost handler (me.clip.ezrankspro.multipliers.CostHandler): cost multipliers and discounts per player.
package me.clip.ezrankspro.multipliers;

public class CostHandler extends me.clip.ezrankslite.multipliers.CostHandler {
}
