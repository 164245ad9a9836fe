// Stand-in for the host: loads the mod, opens the screen with the funds of args[0], presses the buttons of the rest.
package example;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;
import net.mcreator.aotregimentfunds.AotRegimentFundsMod;
import net.mcreator.aotregimentfunds.AotRegimentFundsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;

public class RegimentFundsExample {
	public static final Minecraft minecraft = Minecraft.func_71410_x();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>();

	public static void main(String[] args) {
		load();
		ServerPlayerEntity player = join(Double.parseDouble(args[0]));
		for (int i = 1; i < args.length; i++) {
			System.out.println("-- press button " + args[i]);
			press(Integer.parseInt(args[i]));
			render();
		}
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			System.out.println("Coins: " + stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName());
		ServerPlayerEntity loaded = new ServerPlayerEntity(new World(false));
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		System.out.println("Regiment Funds, saved and loaded: " + funds(loaded).RegimentFunds);
		minecraft.field_71462_r.func_231046_a_(256, 0, 0);
		System.out.println("Escape closed the screen: " + (minecraft.field_71462_r == null));
	}

	public static void load() {
		new AotRegimentFundsMod();
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(Item.class, ITEMS));
		modBus.post(new RegistryEvent.Register<ContainerType<?>>((Class) ContainerType.class, CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	// the players join, the funds are synced and the screen opens
	public static ServerPlayerEntity join(double regimentFunds) {
		minecraft.field_71439_g = new ClientPlayerEntity(new World(true));
		ServerPlayerEntity player = minecraft.serverPlayer = new ServerPlayerEntity(new World(false));
		funds(player).RegimentFunds = regimentFunds;
		funds(player).syncPlayerVariables(player);
		minecraft.func_71407_l();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(0, 64, 0));
		// The screen opens at once with window id 1 and a fixed position, whereas Minecraft opens
		// it when the server's open-window packet arrives.
		ScreenManager.openScreen(CONTAINERS.getValue(new ResourceLocation("aot_regiment_funds:col_gui")), minecraft, 1, extraData);
		render();
		return player;
	}

	public static void press(int buttonID) {
		minecraft.field_71462_r.field_230710_m_.get(buttonID).func_230930_b_();
		minecraft.func_71407_l();
	}

	public static void render() {
		minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
	}

	public static AotRegimentFundsModVariables.PlayerVariables funds(Entity entity) {
		return entity.getCapability(AotRegimentFundsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
