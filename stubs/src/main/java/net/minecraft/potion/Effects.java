// Stand-in for the game (Minecraft 1.16.5): the game's own effects that the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = effect("speed");
	public static final Effect field_76422_e = effect("haste");
	public static final Effect field_76419_f = effect("mining_fatigue");
	public static final Effect field_76420_g = effect("strength");
	public static final Effect field_76430_j = effect("jump_boost");
	public static final Effect field_76428_l = effect("regeneration");
	public static final Effect field_76429_m = effect("resistance");
	public static final Effect field_76426_n = effect("fire_resistance");
	public static final Effect field_76439_r = effect("night_vision");
	public static final Effect field_76438_s = effect("hunger");
	public static final Effect field_76437_t = effect("weakness");
	public static final Effect field_76444_x = effect("absorption");
	public static final Effect field_188425_z = effect("luck");
	public static final Effect field_204839_B = effect("slow_falling");
	public static final Effect field_205136_C = effect("conduit_power");
	public static final Effect field_220310_F = effect("hero_of_the_village");

	/**
	 * Every effect here is neutral with color 0; the game's have their own type and color, hunger
	 * being harmful.
	 */
	private static Effect effect(String name) {
		return new Effect(EffectType.NEUTRAL, 0).setRegistryName("minecraft:" + name);
	}
}
