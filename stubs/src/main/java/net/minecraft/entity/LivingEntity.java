// Stand-in for the game (Minecraft 1.16.5): a living thing, with health, base attributes and active
// effects whose durations count down each tick.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<String, Double> attributes = new HashMap<>();
	private float health = 20;

	public LivingEntity(World world) {
		super(world);
		attributes.put("minecraft:generic.max_health", 20.0);
	}

	/** A new effect is taken when the entity has none of its kind, or when it is stronger or lasts longer at the same level. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old != null && (effect.func_76458_c() < old.func_76458_c()
				|| effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() <= old.func_76459_b()))
			return false;
		// Replaces the old effect; the game merges into it.
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	/**
	 * Always empty here; the game returns what the entity holds.
	 */
	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) getAttributeBaseValue("minecraft:generic.max_health");
	}

	public double getAttributeBaseValue(String attribute) {
		return attributes.getOrDefault(attribute, 0.0);
	}

	public void setAttributeBaseValue(String attribute, double value) {
		attributes.put(attribute, value);
	}

	@Override
	public void tick() {
		super.tick();
		for (Iterator<EffectInstance> it = effects.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a())
				it.remove();
	}
}
