/*
 * Tests the area breaking done by each tool's onBlockDestroyed: with a sneaking player in a server
 * world, neighbours of the tool's own materials are expected to vanish and drop, while others
 * stay. breakCentre enchants a fresh stack, hands it to a player through LoadedMod.player and
 * breaks the origin. The other tests place single blocks to pin down the harvest-level limit,
 * unbreakable blocks, wear, fortune, silk touch and when nothing more breaks.
 */
package calvibex;

import static org.junit.Assert.*;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.Test;

public class CubeBreakTest {
	/** Breaks the block at the origin with the tool, held by a player, with those enchantment levels. */
	static boolean breakCentre(String tool, World world, boolean sneaking, int fortune, int silk) throws Exception {
		ItemStack stack = new ItemStack(LoadedMod.item(tool), 1, 0);
		if (fortune > 0) stack.addEnchantment(Enchantment.fortune, fortune);
		if (silk > 0) stack.addEnchantment(Enchantment.silkTouch, silk);
		// Air is passed as the broken block and the origin stays unset, so only blocks that a
		// caller placed can drop.
		return stack.getItem().onBlockDestroyed(stack, world, Blocks.air, 0, 0, 0, LoadedMod.player(stack, sneaking));
	}

	/** Fills the 26 neighbours with the three blocks in turn; the first two go and drop, the third stays. */
	static void assertDigsOut(String tool, Block own1, Block own2, Block foreign) throws Exception {
		Block[] kinds = {own1, own2, foreign};
		World world = new World(false);
		int i = 0;
		// The three kinds repeat by i % 3 over the 26 neighbours, so own1 fills 9 places, own2 9
		// and foreign 8, which gives the 18 drops checked below.
		for (int p = -1; p < 2; p++) for (int q = -1; q < 2; q++) for (int r = -1; r < 2; r++)
			if (p != 0 || q != 0 || r != 0) world.setBlock(p, q, r, kinds[i++ % 3], 0, 3);
		assertTrue(breakCentre(tool, world, true, 0, 0));
		i = 0;
		// Restarting i at 0 revisits the same order, so each place is checked against the kind put
		// there.
		for (int p = -1; p < 2; p++) for (int q = -1; q < 2; q++) for (int r = -1; r < 2; r++)
			if (p != 0 || q != 0 || r != 0) assertSame(kinds[i++ % 3] == foreign ? foreign : Blocks.air, world.getBlock(p, q, r));
		assertEquals(18, world.loadedEntityList.size());
		for (Entity entity : world.loadedEntityList) {
			ItemStack drop = ((EntityItem) entity).getEntityItem();
			assertTrue(drop.getItem() == Item.getItemFromBlock(own1) || drop.getItem() == Item.getItemFromBlock(own2));
			// Each drop lies at its cell's centre, so flooring its position finds the cell, which
			// must be empty now.
			assertSame(world.getBlock((int) Math.floor(entity.posX), (int) Math.floor(entity.posY), (int) Math.floor(entity.posZ)), Blocks.air);
		}
	}

	@Test
	public void pickaxeDigsOutStoneAndMetal() throws Exception {
		assertDigsOut("SwitchablePickaxe", new Block(Material.rock), new Block(Material.iron), new Block(Material.wood));
	}

	@Test
	public void axeDigsOutWoodAndPlants() throws Exception {
		assertDigsOut("SwitchableAxe", new Block(Material.wood), new Block(Material.plants), new Block(Material.rock));
	}

	@Test
	public void shovelDigsOutSandAndTheSnowBlock() throws Exception {
		// Blocks.snow has the material craftedSnow, not snow, so it is expected to go because it
		// is that block.
		assertDigsOut("SwitchableShovel", new Block(Material.sand), Blocks.snow, new Block(Material.iron));
	}

	@Test
	public void mattockDigsOutAnvilsAndSnow() throws Exception {
		assertDigsOut("SwitchableMattock", new Block(Material.anvil), new Block(Material.snow), new Block(Material.vine));
	}

	@Test
	public void aBlockAboveHarvestLevelThreeStays() throws Exception {
		World world = new World(false);
		// Harvest level 4 goes on one side and 3 on the other; only the level-3 block is expected
		// to break.
		world.setBlock(1, 0, 0, leveled(4), 0, 3);
		world.setBlock(-1, 0, 0, leveled(3), 0, 3);
		breakCentre("SwitchablePickaxe", world, true, 0, 0);
		assertNotSame(Blocks.air, world.getBlock(1, 0, 0));
		assertSame(Blocks.air, world.getBlock(-1, 0, 0));
	}

	static Block leveled(final int level) {
		return new Block(Material.rock) {
			@Override
			public int getHarvestLevel(int meta) {
				return level;
			}
		};
	}

	static Block hard(Material material, final float hardness) {
		return new Block(material) {
			@Override
			public float getBlockHardness(World world, int x, int y, int z) {
				return hardness;
			}
		};
	}

	@Test
	public void thePickaxeAndTheMattockLeaveAnUnbreakableBlock() throws Exception {
		for (String tool : new String[] {"SwitchablePickaxe", "SwitchableMattock"}) {
			World world = new World(false);
			Block bedrock = hard(Material.rock, -1f);
			world.setBlock(0, 1, 0, bedrock, 0, 3);
			breakCentre(tool, world, true, 0, 0);
			assertSame(bedrock, world.getBlock(0, 1, 0));
		}
	}

	@Test
	public void eachToolWearsByOneForEachBlockThatItBreaks() throws Exception {
		for (String tool : LoadedMod.TOOLS) {
			for (boolean sneaking : new boolean[] {false, true}) {
				ItemStack stack = new ItemStack(LoadedMod.item(tool), 1, 0);
				// The world is empty, so the centre, of hardness 1.5, is the only block broken,
				// and one point of damage is expected whether or not the player sneaks.
				stack.getItem().onBlockDestroyed(stack, new World(false), hard(Material.rock, 1.5f), 0, 0, 0, LoadedMod.player(stack, sneaking));
				assertEquals(tool, 1, stack.getItemDamage());
			}
		}
	}

	@Test
	public void fortuneReachesTheDropsAndComesBeforeSilkTouch() throws Exception {
		World world = new World(false);
		world.setBlock(0, 0, 1, new Block(Material.ground) {
			@Override
			public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
				ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
				// Drops count fortune + 1, so fortune 3 gives a stack of 4; silk touch 1 is also
				// on, and a 4 shows that fortune won over a one-block silk drop.
				drops.add(new ItemStack(this, fortune + 1, 0));
				return drops;
			}
		}, 0, 3);
		breakCentre("SwitchableShovel", world, true, 3, 1);
		assertEquals(4, ((EntityItem) world.loadedEntityList.get(0)).getEntityItem().stackSize);
	}

	@Test
	public void silkTouchDropsTheBlockItselfWithItsMetadataWhereItCan() throws Exception {
		World world = new World(false);
		Block log = new Block(Material.wood);
		world.setBlock(1, 0, 0, log, 5, 3);
		world.setBlock(-1, 0, 0, new Block(Material.wood) {
			@Override
			public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int meta) {
				return false;
			}
		}, 5, 3);
		breakCentre("SwitchableAxe", world, true, 0, 1);
		// Neighbours are visited from x = -1 upward, so entity 0 is the refusing block's drop and
		// entity 1 is the log's, spawned at 1 + 0.5.
		EntityItem silk = (EntityItem) world.loadedEntityList.get(1);
		assertSame(Item.getItemFromBlock(log), silk.getEntityItem().getItem());
		assertEquals(5, silk.getEntityItem().getItemDamage());
		assertEquals(1.5, silk.posX, 0);
		assertEquals(0, ((EntityItem) world.loadedEntityList.get(0)).getEntityItem().getItemDamage());
	}

	@Test
	public void withoutSneakingOrOnAClientWorldNothingMoreBreaks() throws Exception {
		for (int t = 0; t < LoadedMod.TOOLS.length; t++) {
			Block own = new Block(SpeedLevelTest.OWN[t]);
			for (World world : new World[] {new World(false), new World(true)}) {
				world.setBlock(0, 1, 0, own, 0, 3);
				// The server world is used without sneaking and the client world with it, so each
				// case tests one condition alone.
				assertFalse(breakCentre(LoadedMod.TOOLS[t], world, world.isRemote, 0, 0));
				assertSame(own, world.getBlock(0, 1, 0));
				assertTrue(world.loadedEntityList.isEmpty());
			}
		}
	}
}
