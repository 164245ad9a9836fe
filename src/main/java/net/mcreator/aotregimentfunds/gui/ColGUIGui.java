/*
 * Covers the shared and server side of the coin screen. containerType builds a GuiContainerMod
 * from the block position in the open request's extra data. ButtonPressedMessage carries a pressed
 * button's id and that position back to the server, and its handler queues handleButtonAction on
 * the server thread. handleButtonAction passes only the sending player, in a dependency map, to
 * the procedure the id selects.
 */
package net.mcreator.aotregimentfunds.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.aotregimentfunds.procedures.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

public class ColGUIGui {
	public static HashMap guistate = new HashMap();
	/**
	 * The factory reads extra data, so opening this container needs a packet buffer that starts
	 * with a BlockPos.
	 */
	public static final ContainerType<GuiContainerMod> containerType = new ContainerType<>((IContainerFactory<GuiContainerMod>) GuiContainerMod::new);

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// The position must be the first thing written into the extra data.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// The four ints are read in the order buffer() writes them: id, x, y, z.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// getSender is the server player who pressed the button; queuing moves the procedure
			// off the network thread onto the server thread.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		}
	}

	/**
	 * Ids 0 to 8 each select one procedure, and the mapping is not in name order: id 3 runs Col5,
	 * id 4 runs Col4 and id 7 runs Col6. Any other id runs nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		if (buttonID == 0)
			Col1Procedure.executeProcedure(dependencies);
		if (buttonID == 1)
			Col2Procedure.executeProcedure(dependencies);
		if (buttonID == 2)
			Col3Procedure.executeProcedure(dependencies);
		if (buttonID == 3)
			Col5Procedure.executeProcedure(dependencies);
		if (buttonID == 4)
			Col4Procedure.executeProcedure(dependencies);
		if (buttonID == 5)
			Col7Procedure.executeProcedure(dependencies);
		if (buttonID == 6)
			Col8Procedure.executeProcedure(dependencies);
		if (buttonID == 7)
			Col6Procedure.executeProcedure(dependencies);
		if (buttonID == 8)
			Col9Procedure.executeProcedure(dependencies);
	}
}
