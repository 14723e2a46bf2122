// Stand-in for MineCrates' effect manager (what MineCrates.getEffectManager() returns): the particle range.
package me.clip.minecrates;

public class EffectManager {
	private int particleRange = 16;

	public int getParticleRange() {
		return particleRange;
	}

	public void setParticleRange(int particleRange) {
		this.particleRange = particleRange;
	}
}
