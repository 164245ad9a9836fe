/*
 * Drives the whole mod through RegimentFundsExample. start loads the mod once. Each test then
 * calls join, which creates a client and a server player with a given balance, syncs it and opens
 * the coin screen. The tests go on to press buttons, save and reload players, or render the
 * screen, and they check the inventory, chat, balances and printed text. output captures what the
 * screen and chat print by redirecting System.out for the length of one action. All tests share
 * the loaded mod and registries, and each join replaces the players.
 */
package net.mcreator.aotregimentfunds;

import static example.RegimentFundsExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.aotregimentfunds.gui.ColGUIGui;
import net.mcreator.aotregimentfunds.item.ColItem;
import net.mcreator.aotregimentfunds.item.FiveColItem;
import net.mcreator.aotregimentfunds.item.TenColItem;
import net.mcreator.aotregimentfunds.procedures.Col5Procedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class RegimentFundsTest {
	static final Item col = ColItem.block, five = FiveColItem.block, ten = TenColItem.block;
	ServerPlayerEntity player;

	@BeforeAll
	static void start() {
		load();
	}

	static String output(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		action.run();
		System.setOut(out);
		return bytes.toString();
	}

	@Test
	void loadingRegistersTheItemsAndTheContainerType() {
		String[] names = {"col", "five_col", "ten_col"};
		Item[] items = {col, five, ten};
		for (int i = 0; i < 3; i++)
			assertSame(items[i], ITEMS.getValue(new ResourceLocation("aot_regiment_funds:" + names[i])));
		assertSame(ColGUIGui.containerType, CONTAINERS.getValue(new ResourceLocation("aot_regiment_funds:col_gui")));
	}

	@Test
	void fundsAreSavedAndLoadedAndKeptOnRespawn() {
		player = join(123);
		ServerPlayerEntity loaded = new ServerPlayerEntity(new World(false));
		// The capability is written to NBT and read into a new player, then a Clone event copies
		// it onto a third player, as happens on respawn.
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		assertEquals(123, funds(loaded).RegimentFunds);
		ServerPlayerEntity respawned = new ServerPlayerEntity(loaded.field_70170_p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, loaded));
		assertEquals(123, funds(respawned).RegimentFunds);
	}

	@Test
	void theScreenShowsBalanceHeadingsAndButtonsAndEscapeClosesIt() {
		// join renders once, so capturing its output shows the balance line and every button
		// label.
		String screen = output(() -> join(400));
		for (String text : new String[] {"You have 400 Regiment Funds", "1 RF", "5 RF", "10 RF", "[Take 32]"})
			assertTrue(screen.contains(text), screen);
		assertEquals(9, minecraft.field_71462_r.field_230710_m_.size());
		// 256 is the GLFW key code for escape; the screen must report the key as handled and clear
		// minecraft's current screen.
		assertTrue(minecraft.field_71462_r.func_231046_a_(256, 0, 0));
		assertNull(minecraft.field_71462_r);
	}

	@Test
	void eachButtonGivesItsCoinsForItsPriceAndTheScreenShowsTheServersBalance() {
		// Entry id gives button id's expected coin, stack size and price; for example id 3 gives
		// ten five_col for 50, and id 8 gives thirty-two ten_col for 320.
		Item[] item = {col, col, col, five, five, ten, ten, five, ten};
		int[] count = {1, 10, 32, 10, 1, 1, 10, 32, 32};
		int[] price = {1, 10, 32, 50, 5, 10, 100, 160, 320};
		player = join(1000);
		// The prices sum to 1+10+32+50+5+10+100+160+320 = 688, so the screen can only show 1010 −
		// 688 = 322 if the presses brought the server's balance to the client.
		funds(player).RegimentFunds = 1010; // not synced: only the server's answers can bring it to the screen
		for (int id = 0; id < 9; id++) {
			double left = funds(player).RegimentFunds - price[id];
			press(id);
			// Each press adds one stack, so the stack from press id sits at index id.
			ItemStack coins = player.field_71071_by.field_70462_a.get(id);
			assertSame(item[id], coins.func_77973_b(), "button " + id);
			assertEquals(count[id], coins.func_190916_E(), "button " + id);
			assertEquals(left, funds(player).RegimentFunds, "button " + id);
		}
		String screen = output(() -> render());
		assertTrue(screen.contains("You have 322 Regiment Funds"), screen);
	}

	@Test
	void shortFundsAreRefusedInTheServersChatAndTakeNothing() {
		player = join(10);
		// Button 6 costs 100 but only 10 is available, so the press is refused in chat and the
		// balance and inventory stay as they were.
		press(6);
		assertEquals("[You dont have enough Regiment Funds!]", player.chat.toString());
		assertEquals(10, funds(player).RegimentFunds);
		assertTrue(player.field_71071_by.field_70462_a.isEmpty());
		// Button 1 costs exactly 10 and empties the balance; button 0 then gets a different
		// refusal, and the inventory still holds only the first purchase.
		press(1);
		assertEquals(0, funds(player).RegimentFunds);
		press(0);
		assertEquals("You have no more Regiment Funds!", player.chat.get(1));
		assertEquals(1, player.field_71071_by.field_70462_a.size());
		// Messages go to the server player only, so the client player's chat stays empty.
		assertTrue(minecraft.field_71439_g.chat.isEmpty());
	}

	@Test
	void aProcedureWithoutItsEntityLogsAndDoesNothing() {
		// An empty map has no entity, and the test expects the failure message on System.out.
		String log = output(() -> Col5Procedure.executeProcedure(new HashMap<>()));
		assertTrue(log.contains("Failed to load dependency entity for procedure Col5!"), log);
	}
}
