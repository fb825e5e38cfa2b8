/*
 * Provides a combined pickaxe and shovel whose speed on metal, stone, earth, grass, clay, sand and
 * snow is scaled by a per-stack SpeedLevel kept in NBT. A sneaking right-click cycles the level,
 * getDigSpeed reads it, and the tooltip shows it. While sneaking, a break on the server also
 * clears matching blocks in the surrounding 3x3x3 cube, applying Fortune and Silk Touch from the
 * held item. Right-clicking a block face without sneaking places a torch taken from the player's
 * inventory.
 */
package calvibex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class SwitchableMattock extends ItemPickaxe {

	public SwitchableMattock(ToolMaterial material) {
		super(material);
		this.setUnlocalizedName("SwitchableMattock");
		this.setCreativeTab(CreativeTabs.tabTools);
		this.setTextureName(ModCore_SwitchingTools.modid + ":" + "enhanced_golden_mattock");
	}

	/**
	 * The checks cover the pickaxe materials (iron, anvil, rock) and the shovel ones (ground,
	 * grass, clay, snow, sand), plus Blocks.snow matched by identity. A match gets the base
	 * efficiency times 1, 2, 5, 10 or 20 for levels 0 to 4, and anything else gets the inherited
	 * speed. With efficiency 5, level 4 on stone gives 5 * 20 = 100.
	 */
	@Override
	public float getDigSpeed(ItemStack itemStack, Block block, int meta) {
		Material material = block.getMaterial();
			
		NBTTagCompound nbt = itemStack.getTagCompound();
		// An untagged stack gets a tag at level 0 here, so digging alone is enough to make the
		// tooltip's level line appear.
		if(nbt == null){
			nbt = new NBTTagCompound();
			itemStack.setTagCompound(nbt);
			nbt.setInteger("SpeedLevel", 0);
		}
		
		if(nbt.getInteger("SpeedLevel") == 0){
			return (material != Material.iron
			&& material != Material.anvil
			&& material != Material.rock
			&& material != Material.ground
			&& material != Material.grass
			&& material != Material.clay
			&& material != Material.snow
			&& material != Material.sand
			&& block != Blocks.snow
			) ?
			super.getDigSpeed(itemStack, block, meta): efficiencyOnProperMaterial;
		}else if(nbt.getInteger("SpeedLevel") == 1){
			return (material != Material.iron
			&& material != Material.anvil
			&& material != Material.rock
			&& material != Material.ground
			&& material != Material.grass
			&& material != Material.clay
			&& material != Material.snow
			&& material != Material.sand
			&& block != Blocks.snow) ?
			super.getDigSpeed(itemStack, block, meta): 
			efficiencyOnProperMaterial * 2;
		} else if(nbt.getInteger("SpeedLevel") == 2){
			return (material != Material.iron
			&& material != Material.anvil
			&& material != Material.rock
			&& material != Material.ground
			&& material != Material.grass
			&& material != Material.clay
			&& material != Material.snow
			&& material != Material.sand
			&& block != Blocks.snow) ?
			super.getDigSpeed(itemStack, block, meta): 
			efficiencyOnProperMaterial * 5;
		} else if(nbt.getInteger("SpeedLevel") == 3){
			return (material != Material.iron
			&& material != Material.anvil
			&& material != Material.rock
			&& material != Material.ground
			&& material != Material.grass
			&& material != Material.clay
			&& material != Material.snow
			&& material != Material.sand
			&& block != Blocks.snow) ?
			super.getDigSpeed(itemStack, block, meta): 
			efficiencyOnProperMaterial * 10;
		} else if(nbt.getInteger("SpeedLevel") == 4){
			return (material != Material.iron
			&& material != Material.anvil
			&& material != Material.rock
			&& material != Material.ground
			&& material != Material.grass
			&& material != Material.clay
			&& material != Material.snow
			&& material != Material.sand
			&& block != Blocks.snow) ?
			super.getDigSpeed(itemStack, block, meta): 
			efficiencyOnProperMaterial * 20;
		} else{
			// Reached only for stored levels outside 0 to 4, which onItemRightClick never writes;
			// every block then uses the inherited speed.
			return super.getDigSpeed(itemStack, block, meta);
		}		
	}
	
	/**
	 * Builds the tooltip lines; the level line is added only when the stack already carries a tag.
	 */
	public void addInformation(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced) {
		list.add("BreakSpeed is switchable by shift-right-click to air.");
		NBTTagCompound nbt = itemStack.getTagCompound();
		list.add("Place a Torch by right-click.");
		list.add("Shift-breaking to excavate 3*3*3 blocks.");
		list.add("Combined Pickaxe and Shovel");
		if(nbt != null)list.add("BreakSpeedLevel : " + nbt.getInteger("SpeedLevel"));
	}
	
	
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// Only the server changes the level, and only while the player sneaks; a standing
		// right-click leaves it alone.
		if(!world.isRemote && entityPlayer.isSneaking()){
			NBTTagCompound nbt = itemStack.getTagCompound();
			if(nbt == null){
				nbt = new NBTTagCompound();
				itemStack.setTagCompound(nbt);
				nbt.setInteger("SpeedLevel", 0);
			}		
			// Cycles 0 -> 1 -> 2 -> 3 -> 4 -> 0, resetting any other value to 0, and reports the
			// new level in chat.
			if(nbt.getInteger("SpeedLevel") == 0){
				nbt.setInteger("SpeedLevel",1);
				entityPlayer.addChatComponentMessage(
					new ChatComponentTranslation("BreakSpeedLevel : 1")
				);
			}else if(nbt.getInteger("SpeedLevel") == 1){
				nbt.setInteger("SpeedLevel",2);
				entityPlayer.addChatComponentMessage(
					new ChatComponentTranslation("BreakSpeedLevel : 2")
				);
			} else if(nbt.getInteger("SpeedLevel") == 2){
				nbt.setInteger("SpeedLevel",3);
				entityPlayer.addChatComponentMessage(
					new ChatComponentTranslation("BreakSpeedLevel : 3")
				);
			}else if(nbt.getInteger("SpeedLevel") == 3){
				nbt.setInteger("SpeedLevel",4);
				entityPlayer.addChatComponentMessage(
					new ChatComponentTranslation("BreakSpeedLevel : 4")
				);
			}else{
				nbt.setInteger("SpeedLevel",0);
				entityPlayer.addChatComponentMessage(
					new ChatComponentTranslation("BreakSpeedLevel : 0")
				);
			}
		}
		// Returning the same stack keeps the held item in place.
		return itemStack;
		
	}
	
	/**
	 * This runs only on the server and only while sneaking. The targeted block breaks normally,
	 * and this clears its neighbours from the same material list with harvest level at most 3.
	 * Super is called first, so the tool wears by one for the targeted block.
	 */
	@Override
	public boolean onBlockDestroyed(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase) {
		super.onBlockDestroyed(itemStack, world, block, x, y, z, entityLivingBase);
		if(entityLivingBase.isSneaking() && !world.isRemote){
			// Enchantment levels are read from whatever the entity is holding, not from the
			// itemStack argument.
			int fortune = EnchantmentHelper.getEnchantmentLevel(Enchantment.fortune.effectId, entityLivingBase.getHeldItem());
			int silk = EnchantmentHelper.getEnchantmentLevel(Enchantment.silkTouch.effectId, entityLivingBase.getHeldItem());
			// Break the surrounding 3x3x3 cube, skipping the centre block
			for(int p = -1;p<2;p++){
				for(int q = -1;q<2;q++){
					for(int r = -1;r<2;r++){
						Block blockthis = world.getBlock(x+p,y+q,z+r);
						// The centre offset (0,0,0) and unbreakable blocks (hardness -1) are excluded.
						// The harvest cap of 3 equals the material's harvest level.
						if((p != 0 || q != 0 || r != 0) && blockthis.getBlockHardness(world, x+p, y+q, z+r) != -1f && (
								blockthis.getMaterial() == Material.iron
								|| blockthis.getMaterial() == Material.rock
								|| blockthis.getMaterial() == Material.anvil
								|| blockthis.getMaterial() == Material.ground
								|| blockthis.getMaterial() == Material.grass
								|| blockthis.getMaterial() == Material.clay
								|| blockthis.getMaterial() == Material.snow
								|| blockthis.getMaterial() == Material.sand
								|| blockthis == Blocks.snow)
								&& (blockthis.getHarvestLevel(world.getBlockMetadata(x+p, y+q, z+r)) <= 3)){
							// Fortune wins over Silk Touch: any Fortune level gives the normal
							// drops with that fortune.
							if(fortune > 0){
								world.getBlock(x+p, y+q, z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p, y+q, z+r), fortune);
								world.setBlockToAir(x+p, y+q, z+r);
							}else if(fortune < 1  && silk < 1){
								world.getBlock(x+p, y+q, z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p, y+q, z+r), 0);
								world.setBlockToAir(x+p, y+q, z+r);
							}else if(entityLivingBase instanceof EntityPlayer){
								// Silk Touch without Fortune: a player receives the block itself,
								// with its metadata, spawned at the block centre when the block
								// allows silk harvest. Otherwise the block drops normally without
								// fortune.
								if(silk > 0 && blockthis.canSilkHarvest(world, (EntityPlayer)entityLivingBase, x+p, y+q, z+r, world.getBlockMetadata(x+p, y+q, z+r))){
									EntityItem entityItem = new EntityItem(world,
											x+p + 0.5D, y+q + 0.5D, z+r + 0.5D,
											new ItemStack(blockthis,1,world.getBlockMetadata(x+p, y+q, z+r)));
								    world.spawnEntityInWorld(entityItem);
								    world.setBlockToAir(x+p, y+q, z+r);
								}else{
									world.getBlock(x+p, y+q, z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p, y+q, z+r), 0);
									world.setBlockToAir(x+p, y+q, z+r);
								}
							}else{
								// A holder that is not a player gets plain drops without fortune,
								// even with Silk Touch.
								world.getBlock(x+p, y+q, z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p, y+q, z+r), 0);
								world.setBlockToAir(x+p, y+q, z+r);
							}
						}
					}
				}
			}
			// True after the cube pass. Only the targeted block's break, handled by super, costs
			// the tool durability.
			return true;
		}else{
			// False on the client or when not sneaking, after super has already handled the
			// targeted block.
			return false;
		}
				

	}	
	
	/**
	 * Acts only when the inventory holds a torch. The clicked face decides both the target
	 * position and the torch metadata.
	 */
	@Override
	public boolean onItemUse(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y,
			int z, int side, float hitX, float hitY, float hitZ) {
		if(entityPlayer.inventory.hasItemStack(new ItemStack(Blocks.torch))){
			// Offset to the clicked face and pick the matching torch orientation
			int meta = 0, xx = x, yy = y, zz = z;
			// Example: clicking the east face (side 5) of the block at (10, 64, 10) targets (11,
			// 64, 10) with meta 1. The top face instead targets (10, 65, 10) with meta 0.
			if(side==0){yy--;meta=0;}
			else if(side==1){yy++;meta=0;}
			else if(side==2){zz--;meta=4;}
			else if(side==3){zz++;meta=3;}
			else if(side==4){xx--;meta=2;}
			else if(side==5){xx++;meta=1;}
		    // Sneaking, or clicking an existing torch, returns false and leaves the click
		    // unhandled.
		    if(!entityPlayer.isSneaking() && world.getBlock(x, y, z) != Blocks.torch){
		    	// Only a replaceable block at the target, such as air, takes the torch; flag 2
		    	// sends the change to clients.
		    	if (world.getBlock(xx,yy,zz).isReplaceable(world, xx,yy,zz)){
		    		world.setBlock(xx,yy,zz, Blocks.torch,meta,2);
		    		// One torch is removed from the inventory, and only when a torch was actually
		    		// placed.
		    		entityPlayer.inventory.consumeInventoryItem(Item.getItemFromBlock(Blocks.torch));
		    	}
		    	// True even when the target was not replaceable and nothing was placed.
		    	return true;
		    }else return false;
		} else return false;

	}
	
}
