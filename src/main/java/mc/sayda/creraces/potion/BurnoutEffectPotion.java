package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * A status effect that the race procedures give; it does nothing of its own.
 */
@CreracesModElements.ModElement.Tag
public class BurnoutEffectPotion extends CreracesModElements.ModElement {
	/**
	 * Effect's constructor is protected, hence the empty anonymous subclass; the effect is
	 * registered as creraces:burnout_effect.
	 */
	public static final Effect potion = new Effect(EffectType.BENEFICIAL, -1) {
	}.setRegistryName("burnout_effect");

	public BurnoutEffectPotion(CreracesModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion);
	}
}
