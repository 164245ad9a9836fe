/*
 * Trades 320 RegimentFunds for 32 TenColItem, the largest exchange among these procedures. At 319
 * or less it passes a refusal text to func_146105_b instead. Funds are read through
 * PLAYER_VARIABLES_CAPABILITY with a new PlayerVariables as fallback, and written back only inside
 * ifPresent.
 */
package net.mcreator.aotregimentfunds.procedures;

import java.util.Map;

import net.mcreator.aotregimentfunds.AotRegimentFundsMod;
import net.mcreator.aotregimentfunds.AotRegimentFundsModVariables;
import net.mcreator.aotregimentfunds.item.TenColItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class Col9Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns silently when the key exists; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AotRegimentFundsMod.LOGGER.warn("Failed to load dependency entity for procedure Col9!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(AotRegimentFundsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AotRegimentFundsModVariables.PlayerVariables())).RegimentFunds <= 319) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You dont have enough Regiment Funds!"), (false));
			}
		}
		if ((entity.getCapability(AotRegimentFundsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AotRegimentFundsModVariables.PlayerVariables())).RegimentFunds >= 320) {
			{
				if (entity instanceof PlayerEntity) {
					// 32 items priced at 10 funds each match the 320 deducted below.
					ItemStack _setstack = new ItemStack(TenColItem.block);
					_setstack.func_190920_e(32);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
			{
				// Example: 400 funds leave 400 - 320 = 80. If the capability is absent, the read
				// uses the fallback and the write below does nothing.
				double _setval = (entity.getCapability(AotRegimentFundsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AotRegimentFundsModVariables.PlayerVariables())).RegimentFunds - 320;
				entity.getCapability(AotRegimentFundsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RegimentFunds = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
