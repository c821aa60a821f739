/*
 * Drives the plugin end to end through Host: each test builds a new Host that loads the plugin,
 * joins alice as an operator and bob without, then feeds text lines such as commands, clicks and
 * chat. The out list collects what Host prints, and run clears it first, so each call returns only
 * the output of its own lines.
 */
package zaltatro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.*;

import standin.Host;

// The jobs, through the stand-in server as it loads the plug-in
class ZaltaTroTest {
	
	static final String refused = "[bob] [ZaltaTro] You're not allowed access to this command!";
	List<String> out = new ArrayList<>();
	Host host;
	
	@BeforeEach
	void start() throws Exception {
		host = new Host(out::add);
		run("join alice op", "join bob");
	}
	
	// What the server prints, one line each
	String run(String... lines) {
		out.clear();
		for (String line : lines) {
			host.run(line);
		}
		return String.join("\n", out);
	}
	
	// An exact ingredient shows as the plug-in's item, in quotes, a plain one as its material
	@Test
	void startSavesTheConfigAndAddsTheRecipes() throws Exception {
		String recipes = run("recipes");
		assertEquals(14, out.size());
		// With the default config a smelt gives 3 Opium, and the seed-pod recipe cooks for 800
		// ticks.
		assertTrue(recipes.contains("zaltatro:smeltingseeds furnace: 3 x BROWN_DYE \"Opium\" from \"Opium Poppy Seed Pod\", 800 ticks"));
		assertTrue(recipes.contains("zaltatro:blunt2 shaped: 1 x STICK \"Blunt\" [   |%%%|$$$] {%=\"Weed\", $=PAPER}"));
		File config = new File("plugins/ZaltaTro/config.yml");
		Files.write(config.toPath(), "OpiumSmelted: 7".getBytes());
		// start builds a new Host and enables the plugin again; saveDefaultConfig leaves the
		// existing file alone, so the value 7 is read.
		start();
		// Deleted before the assertion, so later tests get the default copy again even when this
		// one fails.
		config.delete();
		assertTrue(run("recipes").contains("smeltingseeds furnace: 7 x"));
	}
	
	@Test
	void versionAndHelpForAnyone() {
		assertEquals("[bob] [ZaltaTro] Version: 1.8 | By: @sampleAuthor\n[bob] /zaltatro", run("bob /zaltatro"));
		run("bob /df help");
		assertEquals(5, out.size());
	}
	
	// Each item of the menu, by its name without spaces
	@Test
	void giveEveryItemByName() {
		String[] menu = run("alice /df menu").split("\n");
		for (int i = 1; i < menu.length; i++) {
			// The regex keeps the text inside the last pair of quotes, so a line ending in "Opium
			// Poppy Seed Pod" gives opiumpoppyseedpod; the loop starts at 1, skipping the first
			// printed line.
			run("alice /df give Bob " + menu[i].replaceAll(".*\"(.*)\"", "$1").replace(" ", "").toLowerCase() + " 2");
		}
		run("bob inv");
		assertEquals(35, out.size());
		out.forEach(line -> assertTrue(line.matches("\\d+: 2 x \\w+ \"[A-Z].*\""), line));
		assertEquals("[alice] [ZaltaTro] Player is not online!", run("alice /df give carl weed 1"));
		assertEquals(refused, run("bob /df give bob weed 1"));
	}
	
	@Test
	void drugDealerIsStillAndRemovedNearby() {
		run("alice /df drugdealer spawn");
		host.spawnEntity(new Location(host, 3, 64, 0, 0, 0), EntityType.VILLAGER).setCustomName("Drug Dealer");
		assertTrue(run("entities").contains("VILLAGER \"Drug Dealer\" 0 64 0 ai=false gravity=false invulnerable=true silent=true effects=[SLOW]"));
		assertEquals("[alice] [ZaltaTro] Drug Dealer(s) removed!", run("alice /df drugdealer remove"));
		// The villager named by hand 3 blocks away is still listed last after remove, with none of
		// the settings that spawn applies.
		assertTrue(run("entities").endsWith("\nVILLAGER \"Drug Dealer\" 3 64 0 ai=true gravity=true invulnerable=false silent=false effects=[]"));
		assertEquals("[alice] [ZaltaTro]  Correct usage is /zaltatro drugdealer <spawn/remove>\n[alice] /zaltatro", run("alice /df drugdealer x"));
		assertEquals(refused, run("bob /df drugdealer spawn"));
	}
	
	// The menu keeps its items; a click in the player's own inventory moves their slot 0 to the cursor
	@Test
	void menuGivesSixtyFourOfAnItem() {
		run("alice /df menu");
		// Two clicks on 0 add two stacks of 64 Opium, to slots 0 and 1; 26 is LSD, going to slot
		// 2; 35 lies past the 35 items and gives nothing; raw 36 is alice's slot 0, which leaves
		// her inventory.
		assertEquals("1: 64 x BROWN_DYE \"Opium\"\n2: 64 x MAP \"LSD\"", run("alice click 0", "alice click 0", "alice click 26", "alice click 35", "alice click 36", "alice inv"));
		assertEquals(refused, run("bob /df menu"));
	}
	
	@Test
	void shopBuysAndSellsForEmeralds() {
		// 30 emeralds, less 2 for Opium, gives 28; less 10 for Cocaine in slot 3 gives 18; selling
		// that Cocaine back pays 6, giving 24.
		run("alice get 30 EMERALD", "alice /df shop", "alice click 0", "alice click 3", "alice click 3 right");
		assertEquals("0: 24 x EMERALD\n1: 1 x BROWN_DYE \"Opium\"", run("alice inv"));
	}
	
	@Test
	void shopRefusesWithoutEmeraldsOrTheDrug() {
		run("alice get 1 EMERALD", "alice get 1 LIGHT_GRAY_DYE", "alice /df shop");
		// Heroin costs 40, and the plain LIGHT_GRAY_DYE has no name, so it is not similar to the
		// shop's Heroin and cannot be sold.
		assertEquals("[alice] [ZaltaTro] You need 40 emeralds to buy that!\n[alice] [ZaltaTro] You have none of that to sell!\n"
				+ "0: 1 x EMERALD\n1: 1 x LIGHT_GRAY_DYE", run("alice click 2", "alice click 2 right", "alice inv"));
		assertEquals(refused, run("bob /df shop"));
	}
	
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void acidStartsTheTrip() {
		run("block 10 80 20 STONE", "alice /df give alice LSD 2", "alice use", "alice inv", "tick");
		assertEquals("0: 1 x MAP \"LSD\"", out.get(0));
		assertTrue(out.get(1).startsWith("[alice sound] "));
		assertEquals("[alice teleport] 10 80 20", out.get(2));
		assertEquals("<alice> HI THERE", run("alice chat hi there"));
		assertEquals("[alice teleport] 0 64 0", run("tick 40"));
		assertFalse(run("block 10 80 20 AIR", "alice use", "tick").contains("teleport"));
		assertEquals("<bob> hi", run("bob get 1 STONE", "bob use", "tick", "bob chat hi"));
	}
	
	@Test
	void chatIsUpperCaseUntilTheLastTripEnds() {
		Main main = (Main) host.plugin;
		// At 20 ticks a second this trip ends at tick 20, while the second one, started at tick
		// 10, runs to tick 50.
		main.effects.HighChat(host.getPlayerExact("alice"), 1, main);
		run("tick 10");
		main.effects.HighChat(host.getPlayerExact("alice"), 2, main);
		// At tick 25 the first trip is over but chat stays upper case; by tick 55 both have ended.
		assertEquals("<alice> A B", run("tick 15", "alice chat a b"));
		assertEquals("<alice> a b", run("tick 30", "alice chat a b"));
	}
}
