/*
 * Tests the speed level kept in a tool stack's NBT under "SpeedLevel": a sneaking right-click in a
 * server world steps it from 0 to 4 and round again, reporting it in chat, and getDigSpeed on the
 * tool's own materials is expected to give 5, 10, 25, 50 and 100 for levels 0 to 4. stack makes a
 * tool stack already tagged with a chosen level.
 */
package calvibex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import org.junit.Test;

public class SpeedLevelTest {
	/** One of each tool's own materials, in the order of LoadedMod.TOOLS, and one that it is not made for. */
	static final Material[] OWN = {Material.anvil, Material.vine, Material.clay, Material.grass};
	static final Material[] OTHER = {Material.wood, Material.rock, Material.plants, Material.plants};

	static ItemStack stack(String tool, int level) throws Exception {
		ItemStack stack = new ItemStack(LoadedMod.item(tool), 1, 0);
		stack.setTagCompound(new NBTTagCompound());
		stack.getTagCompound().setInteger("SpeedLevel", level);
		return stack;
	}

	@Test
	public void shiftRightClickCyclesTheLevelAndTellsThePlayer() throws Exception {
		for (String tool : LoadedMod.TOOLS) {
			ItemStack stack = new ItemStack(LoadedMod.item(tool), 1, 0);
			EntityPlayer player = LoadedMod.player(stack, true);
			List<String> said = new ArrayList<String>();
			// Starting from no tag, each click is expected to add one, wrapping from 4 to 0, so
			// six clicks run 1, 2, 3, 4, 0, 1.
			for (int level : new int[] {1, 2, 3, 4, 0, 1}) {
				assertSame(stack, stack.getItem().onItemRightClick(stack, new World(false), player));
				assertEquals(tool, level, stack.getTagCompound().getInteger("SpeedLevel"));
				said.add(player.chat.get(player.chat.size() - 1).getUnformattedText());
			}
			assertEquals(tool, Arrays.asList("BreakSpeedLevel : 1", "BreakSpeedLevel : 2", "BreakSpeedLevel : 3",
					"BreakSpeedLevel : 4", "BreakSpeedLevel : 0", "BreakSpeedLevel : 1"), said);
		}
	}

	@Test
	public void digSpeedIsEfficiencyTimesTheLevelsFactorOnTheToolsMaterials() throws Exception {
		float[] speeds = {5, 10, 25, 50, 100};
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			for (int level = 0; level < speeds.length; level++) {
				ItemStack stack = stack(LoadedMod.TOOLS[t], level);
				assertEquals(LoadedMod.TOOLS[t], speeds[level], stack.getItem().getDigSpeed(stack, new Block(OWN[t]), 0), 0f);
			}
			// On a stack without a tag, getDigSpeed is expected to give the level-0 speed and to
			// leave a tag holding 0.
			ItemStack fresh = new ItemStack(LoadedMod.item(LoadedMod.TOOLS[t]), 1, 0);
			assertEquals(5f, fresh.getItem().getDigSpeed(fresh, new Block(OWN[t]), 0), 0f);
			assertEquals(0, fresh.getTagCompound().getInteger("SpeedLevel"));
		}
	}

	@Test
	public void tooltipShowsTheToolsLinesAndTheLevelOnceTagged() throws Exception {
		String speed = "BreakSpeed is switchable by shift-right-click to air.";
		String torch = "Place a Torch by right-click.";
		String dig = "Shift-breaking to excavate 3*3*3 blocks.";
		// Pickaxe and mattock add the torch line, and the mattock adds its own last line; the list
		// index follows LoadedMod.TOOLS.
		List<?>[] lines = {Arrays.asList(speed, torch, dig), Arrays.asList(speed, dig), Arrays.asList(speed, dig),
				Arrays.asList(speed, torch, dig, "Combined Pickaxe and Shovel")};
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			Item tool = LoadedMod.item(LoadedMod.TOOLS[t]);
			List<Object> fresh = new ArrayList<Object>();
			tool.addInformation(new ItemStack(tool, 1, 0), null, fresh, false);
			assertEquals(lines[t], fresh);
			List<Object> tagged = new ArrayList<Object>();
			// A tagged stack gets one more line, with its level, after the tool's lines.
			tool.addInformation(stack(LoadedMod.TOOLS[t], 3), null, tagged, false);
			List<Object> expected = new ArrayList<Object>(lines[t]);
			expected.add("BreakSpeedLevel : 3");
			assertEquals(expected, tagged);
		}
	}

	@Test
	public void aLevelOutsideZeroToFourDigsAtTheInheritedSpeedAndClicksBackToZero() throws Exception {
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			// Level 7 is out of range, so digging falls back to Item's default of 1, and one click
			// resets the level to 0, not 8.
			ItemStack stack = stack(LoadedMod.TOOLS[t], 7);
			assertEquals(1f, stack.getItem().getDigSpeed(stack, new Block(OWN[t]), 0), 0f);
			stack.getItem().onItemRightClick(stack, new World(false), LoadedMod.player(stack, true));
			assertEquals(0, stack.getTagCompound().getInteger("SpeedLevel"));
		}
	}

	@Test
	public void onAClientWorldOrWithoutSneakingTheLevelStays() throws Exception {
		for (String tool : LoadedMod.TOOLS) {
			ItemStack stack = new ItemStack(LoadedMod.item(tool), 1, 0);
			EntityPlayer sneaking = LoadedMod.player(stack, true);
			// The sneaking player clicks in a client world and the standing one in a server world,
			// so each condition alone must leave the stack untagged and the chat empty.
			stack.getItem().onItemRightClick(stack, new World(true), sneaking);
			EntityPlayer standing = LoadedMod.player(stack, false);
			stack.getItem().onItemRightClick(stack, new World(false), standing);
			assertNull(tool, stack.getTagCompound());
			assertTrue(sneaking.chat.isEmpty() && standing.chat.isEmpty());
		}
	}

	@Test
	public void theSnowBlockCountsByIdentityForShovelAndMattockOnly() throws Exception {
		// At level 2 the own-material speed is 25; Blocks.snow, whose material is craftedSnow,
		// reaches it only with the shovel and the mattock, while the pickaxe and the axe get 1.
		float[] speeds = {1, 1, 25, 25};
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			ItemStack stack = stack(LoadedMod.TOOLS[t], 2);
			assertEquals(LoadedMod.TOOLS[t], speeds[t], stack.getItem().getDigSpeed(stack, Blocks.snow, 0), 0f);
		}
	}

	@Test
	public void aBlockOfAnotherMaterialDigsAtTheInheritedSpeed() throws Exception {
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			ItemStack stack = stack(LoadedMod.TOOLS[t], 4);
			// Level 4 would give 100 on an own material; every OTHER material is expected to get
			// only 1.
			assertEquals(LoadedMod.TOOLS[t], 1f, stack.getItem().getDigSpeed(stack, new Block(OTHER[t]), 0), 0f);
		}
	}
}
