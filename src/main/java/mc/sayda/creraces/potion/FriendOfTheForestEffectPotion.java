package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * A status effect that the race procedures give; it does nothing of its own.
 */
@CreracesModElements.ModElement.Tag
public class FriendOfTheForestEffectPotion extends CreracesModElements.ModElement {
	/**
	 * Effect's constructor is protected, hence the empty anonymous subclass; it is registered as
	 * creraces:friend_of_the_forest_effect.
	 */
	public static final Effect potion = new Effect(EffectType.BENEFICIAL, -1) {
	}.setRegistryName("friend_of_the_forest_effect");

	public FriendOfTheForestEffectPotion(CreracesModElements instance) {
		super(instance, 186);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion);
	}
}
