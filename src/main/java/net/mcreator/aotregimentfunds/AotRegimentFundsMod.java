/*
 * Sets up the mod when Forge constructs it: it opens one network channel and registers its two
 * message types, then hooks this instance onto the mod event bus and a new
 * AotRegimentFundsModVariables onto the game event bus. Forge later calls the subscribed methods.
 * The registry events add the three coin items and the container type, common setup registers the
 * PlayerVariables capability with its NBT storage, and client setup binds ColGUIGuiWindow as the
 * screen for that container type. Client and server must register the same message ids in the same
 * order, because a message is matched by its discriminator.
 */
package net.mcreator.aotregimentfunds;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.aotregimentfunds.AotRegimentFundsModVariables.PlayerVariables;
import net.mcreator.aotregimentfunds.AotRegimentFundsModVariables.PlayerVariablesSyncMessage;
import net.mcreator.aotregimentfunds.gui.ColGUIGui;
import net.mcreator.aotregimentfunds.gui.ColGUIGui.ButtonPressedMessage;
import net.mcreator.aotregimentfunds.gui.ColGUIGuiWindow;
import net.mcreator.aotregimentfunds.item.ColItem;
import net.mcreator.aotregimentfunds.item.FiveColItem;
import net.mcreator.aotregimentfunds.item.TenColItem;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("aot_regiment_funds")
public class AotRegimentFundsMod {
	public static final Logger LOGGER = LogManager.getLogger(AotRegimentFundsMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol "1", and the same
	 * equality check is used in both directions.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("aot_regiment_funds:aot_regiment_funds"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public AotRegimentFundsMod() {
		// Discriminator 0 carries button presses from client to server, and 1 carries the funds
		// balance from server to client, as their handlers show.
		PACKET_HANDLER.registerMessage(0, ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		PACKET_HANDLER.registerMessage(1, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new AotRegimentFundsModVariables());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Until this registration runs, the @CapabilityInject field in
		// AotRegimentFundsModVariables stays null, so no player may be given or asked for the
		// capability before common setup.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new AotRegimentFundsModVariables.PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client, where FMLClientSetupEvent fires; opening a container of
		// this type then builds its screen with ColGUIGuiWindow's constructor.
		ScreenManager.func_216911_a(ColGUIGui.containerType, ColGUIGuiWindow::new);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(ColItem.block, FiveColItem.block, TenColItem.block);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// The shared container type gets its registry name here, at registration time, rather than
		// where it is created.
		event.getRegistry().register(ColGUIGui.containerType.setRegistryName("aot_regiment_funds:col_gui"));
	}
}
