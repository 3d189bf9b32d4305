// Stand-in for the game (Minecraft 1.16.5): runs command lines. Every line is kept with its source.
// Commands need permission level 2. "attribute <target> <attribute> base set <value>" sets that base
// value on the source's entity; "say" and the size-changing mod's "scale" commands are only kept.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

public class Commands {
	public final List<String> lines = new ArrayList<>();
	public final List<CommandSource> sources = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		lines.add(command);
		sources.add(source);
		if (!source.func_197034_c(2))
			return 0;
		String[] words = command.split(" ");
		// Ignores the target; the game changes the named target.
		if (words.length == 6 && words[0].equals("attribute") && words[3].equals("base") && words[4].equals("set")
				&& source.func_197022_f() instanceof LivingEntity)
			((LivingEntity) source.func_197022_f()).setAttributeBaseValue(words[2], Double.parseDouble(words[5]));
		return 1;
	}
}
