/*
 * Tests torch placing through onItemUse on the block at the origin: the clicked side picks the
 * place and the metadata from SIDES, a torch leaves slot 1, and the result of the click is
 * asserted. The world field gives each test a fresh server world, since JUnit builds a new
 * instance for each test.
 */
package calvibex;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.Test;

public class TorchTest {
	/** For each side: the offset of the place in front of it and the torch's metadata there. */
	static final int[][] SIDES = {{0, -1, 0, 0}, {0, 1, 0, 0}, {0, 0, -1, 4}, {0, 0, 1, 3}, {-1, 0, 0, 2}, {1, 0, 0, 1}};

	World world = new World(false);

	/** A player holding the tool and carrying that many torches in the second slot. */
	static EntityPlayer player(String tool, int torches, boolean sneaking) throws Exception {
		EntityPlayer player = LoadedMod.player(new ItemStack(LoadedMod.item(tool), 1, 0), sneaking);
		if (torches > 0) player.inventory.mainInventory[1] = new ItemStack(Blocks.torch, torches, 0);
		return player;
	}

	boolean use(EntityPlayer player, int side) {
		ItemStack held = player.getHeldItem();
		// Clicks the face of the origin given by side, at the face centre.
		return held.getItem().onItemUse(held, player, world, 0, 0, 0, side, 0.5f, 0.5f, 0.5f);
	}

	void assertPlacesOnEverySide(String tool) throws Exception {
		world.setBlock(0, 0, 0, new Block(Material.rock), 0, 3);
		EntityPlayer player = player(tool, 6, false);
		for (int side = 0; side < 6; side++) {
			int[] to = SIDES[side];
			assertTrue(use(player, side));
			assertSame(Blocks.torch, world.getBlock(to[0], to[1], to[2]));
			assertEquals(to[3], world.getBlockMetadata(to[0], to[1], to[2]));
		}
		// Six placements use the six torches, so slot 1 must end empty.
		assertNull(player.inventory.mainInventory[1]);
	}

	@Test
	public void pickaxePlacesATorchTurnedForTheClickedFace() throws Exception {
		assertPlacesOnEverySide("SwitchablePickaxe");
	}

	@Test
	public void mattockPlacesATorchTurnedForTheClickedFace() throws Exception {
		assertPlacesOnEverySide("SwitchableMattock");
	}

	@Test
	public void withoutTorchesOrOnATorchNothingIsPlaced() throws Exception {
		world.setBlock(0, 0, 0, new Block(Material.rock), 0, 3);
		assertFalse(use(player("SwitchablePickaxe", 0, false), 1));
		// A torch at the origin, with metadata 5, must refuse a torch on top even with two in
		// stock.
		world.setBlock(0, 0, 0, Blocks.torch, 5, 3);
		assertFalse(use(player("SwitchableMattock", 2, false), 1));
		assertSame(Blocks.air, world.getBlock(0, 1, 0));
	}

	@Test
	public void aPlaceThatIsNotReplaceableTakesTheClickButNoTorch() throws Exception {
		Block stone = new Block(Material.rock);
		world.setBlock(0, 0, 0, stone, 0, 3);
		world.setBlock(0, 1, 0, stone, 0, 3);
		EntityPlayer player = player("SwitchablePickaxe", 2, false);
		// The place above is stone, so the click is expected to report true while placing nothing
		// and keeping both torches.
		assertTrue(use(player, 1));
		assertSame(stone, world.getBlock(0, 1, 0));
		assertEquals(2, player.inventory.mainInventory[1].stackSize);
	}

	@Test
	public void onlyTheMattockHoldsBackWhileSneaking() throws Exception {
		world.setBlock(0, 0, 0, new Block(Material.rock), 0, 3);
		// The mattock is expected to refuse while sneaking, so the place stays air; the pickaxe
		// still places.
		assertFalse(use(player("SwitchableMattock", 2, true), 1));
		assertSame(Blocks.air, world.getBlock(0, 1, 0));
		assertTrue(use(player("SwitchablePickaxe", 2, true), 1));
		assertSame(Blocks.torch, world.getBlock(0, 1, 0));
	}
}
