/*
 * A shovel that mirrors the switchable pickaxe for earth-type blocks, with "SpeedLevel" in the
 * stack's NBT driving the speed multiplier. The speeds apply to ground, grass, clay, snow and sand
 * materials and to Blocks.snow. Sneak-right-clicking on the server cycles the level from 0 to 4
 * and back to 0. getDigSpeed reads the level on each dig, and the tooltip reports it once a tag
 * exists. A sneaking break on the server also clears the matching neighbours in the 3x3x3 cube
 * around the mined block.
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
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class SwitchableShovel extends ItemSpade {


	/**
	 * Sets the name, the tools creative tab and a texture under the mod's id; the tier and
	 * efficiency come from the passed material through ItemSpade.
	 */
	public SwitchableShovel(ToolMaterial material) {
		super(material);
		 this.setUnlocalizedName("SwitchableShovel");
		 this.setCreativeTab(CreativeTabs.tabTools);
		 this.setTextureName(ModCore_SwitchingTools.modid+":"+"enhanced_golden_shovel");
	}
		/**
		 * Creates the tag with level 0 if it is missing. For the listed earth materials or
		 * Blocks.snow, the efficiency is multiplied by 1, 2, 5, 10 or 20 for levels 0 to 4; e.g.
		 * with an efficiency of 12, level 4 gives 20*12 = 240. Other blocks, and any level outside
		 * 0 to 4, use the inherited speed.
		 */
		@Override
		 public float getDigSpeed(ItemStack stack, Block block,
					int blockmeta) {
				Material material = block.getMaterial();
				NBTTagCompound nbt = stack.getTagCompound();
				if (nbt == null) {
					nbt = new NBTTagCompound();
					stack.setTagCompound(nbt);
					nbt.setInteger("SpeedLevel", 0);
				}

				if(nbt.getInteger("SpeedLevel")==0){
				return material != Material.ground&& material != Material.grass&& material != Material.clay&& material != Material.snow
						&& material != Material.sand && !(block == Blocks.snow) ? super.getDigSpeed(stack, block,
						blockmeta) : efficiencyOnProperMaterial;
				}else if(nbt.getInteger("SpeedLevel")==1){
					return material != Material.ground&& material != Material.grass&& material != Material.clay&& material != Material.snow
							&& material != Material.sand && !(block == Blocks.snow) ? super.getDigSpeed(stack, block,
							blockmeta) : 2*efficiencyOnProperMaterial;
				}else if(nbt.getInteger("SpeedLevel")==2){
					return material != Material.ground&& material != Material.grass&& material != Material.clay&& material != Material.snow
							&& material != Material.sand && !(block == Blocks.snow) ? super.getDigSpeed(stack, block,
							blockmeta) : 5*efficiencyOnProperMaterial;
				}else if(nbt.getInteger("SpeedLevel")==3){
					return material != Material.ground&& material != Material.grass&& material != Material.clay&& material != Material.snow
							&& material != Material.sand && !(block == Blocks.snow) ? super.getDigSpeed(stack, block,
							blockmeta) : 10*efficiencyOnProperMaterial;
				}else if(nbt.getInteger("SpeedLevel")==4){
					return material != Material.ground&& material != Material.grass&& material != Material.clay&& material != Material.snow
							&& material != Material.sand && !(block == Blocks.snow) ? super.getDigSpeed(stack, block,
							blockmeta) : 20*efficiencyOnProperMaterial;
				}else{
					return super.getDigSpeed(stack, block,blockmeta) ;
						}
		}
		/**
		 * The level line appears only once getDigSpeed or onItemRightClick has created the tag.
		 */
		@Override
		public void addInformation(ItemStack itemStack, EntityPlayer entityPlayer,
				List list, boolean advanced) {
			list.add("BreakSpeed is switchable by shift-right-click to air.");
			NBTTagCompound nbt = itemStack.getTagCompound();
			list.add("Shift-breaking to excavate 3*3*3 blocks.");
			if (nbt != null) {
				list.add("BreakSpeedLevel : " + nbt.getInteger("SpeedLevel"));
			}
		}
		 /**
		  * super.onBlockDestroyed runs first for the normal durability cost; the neighbours cost
		  * no extra durability. Returns true only when the sneaking server-side excavation ran.
		  */
		 public boolean onBlockDestroyed(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase)
		    {
			 	super.onBlockDestroyed(itemStack, world, block, x, y, z, entityLivingBase);
			 	if (entityLivingBase.isSneaking()&&!world.isRemote){
			 		// Fortune and Silk Touch levels come from the entity's held item, not from the
			 		// itemStack parameter.
			 		int fortune= EnchantmentHelper.getEnchantmentLevel(Enchantment.fortune.effectId, entityLivingBase.getHeldItem());
			 		int silk= EnchantmentHelper.getEnchantmentLevel(Enchantment.silkTouch.effectId, entityLivingBase.getHeldItem());
					 	// break the diggable earth/sand/snow blocks surrounding the mined block
					 	for (int p = -1; p < 2; p++ ){
						 		for (int q = -1; q < 2; q++ ){
							 		for (int r = -1; r < 2; r++ ){
							 			Block blockthis=world.getBlock(x+p,y+q,z+r);
			 	// Only the centre cell is skipped, and hardness is not checked. A neighbour
			 	// qualifies by ground, grass, clay, snow or sand material, or by being
			 	// Blocks.snow, with a harvest level of at most 3.
			 	if(!(p==0&&q==0&&r==0))
			 	if (((blockthis.getMaterial()==Material.ground ||blockthis.getMaterial()==Material.grass||blockthis.getMaterial()==Material.clay
			 			||blockthis.getMaterial()==Material.snow||blockthis.getMaterial()==Material.sand||blockthis== Blocks.snow))&&blockthis.getHarvestLevel(world.getBlockMetadata(x+p,y+q,z+r))<=3) {
					 			// Any Fortune level wins over Silk Touch; with neither enchantment
					 			// the block drops normally. Only Silk Touch without Fortune
					 			// reaches the player branch below.
					 			if(fortune > 0){
							 		world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),fortune);
							 		world.setBlockToAir(x+p,y+q,z+r);
				 			}else if(fortune<1&&silk<1){
								 		world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
								 		world.setBlockToAir(x+p,y+q,z+r);}

					 		else if(entityLivingBase instanceof EntityPlayer) {
						 								// A silk-harvestable block is spawned whole as an
						 								// item at the centre of its cell; otherwise, or when
						 								// the breaker is not a player, it drops normally
						 								// before being set to air.
						 								if (silk>0&&blockthis.canSilkHarvest(world, (EntityPlayer)entityLivingBase, x+p,y+q,z+r, world.getBlockMetadata(x+p,y+q,z+r))){
						        								EntityItem entityItem= new EntityItem(world,x+p+0.5D,y+q+0.5D,z+r+0.5D,new  ItemStack(blockthis,1,world.getBlockMetadata(x+p,y+q,z+r)));
						        								world.spawnEntityInWorld(entityItem);
										 						world.setBlockToAir(x+p,y+q,z+r);
										 						}else{
										 								world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
										 						 		world.setBlockToAir(x+p,y+q,z+r);
										 						 		}}else{
										 								world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
										 						 		world.setBlockToAir(x+p,y+q,z+r);
										 						 		}}}}}
						 		return true;}
			 		return false;

		 }
		 /**
		  * Changes the level only on the server and only while sneaking, creating the tag first if
		  * needed. The same stack is returned.
		  */
		 @Override
		    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer)
		    {
				if (!world.isRemote) {
					if (entityPlayer.isSneaking()) {
						NBTTagCompound nbt = itemStack.getTagCompound();
						if (nbt == null) {
							nbt = new NBTTagCompound();
							itemStack.setTagCompound(nbt);
							nbt.setInteger("SpeedLevel", 0);
						}
						// Cycles 0, 1, 2, 3, 4, then back to 0; any other stored value is reset to
						// 0. Each message is a translation key that shows as written unless a
						// language file defines it.
						if (nbt.getInteger("SpeedLevel") == 0) {
							nbt.setInteger("SpeedLevel", 1);
							entityPlayer.addChatComponentMessage(new ChatComponentTranslation("BreakSpeedLevel : 1"));
						} else{
						if (nbt.getInteger("SpeedLevel") == 1) {
							nbt.setInteger("SpeedLevel", 2);
							entityPlayer.addChatComponentMessage(new ChatComponentTranslation("BreakSpeedLevel : 2"));
						} else{
						if (nbt.getInteger("SpeedLevel") == 2) {
							nbt.setInteger("SpeedLevel", 3);
							entityPlayer.addChatComponentMessage(new ChatComponentTranslation("BreakSpeedLevel : 3"));
						} else {
						if (nbt.getInteger("SpeedLevel") == 3) {
							nbt.setInteger("SpeedLevel", 4);
							entityPlayer.addChatComponentMessage(new ChatComponentTranslation("BreakSpeedLevel : 4"));
						} else {
							nbt.setInteger("SpeedLevel", 0);
							entityPlayer.addChatComponentMessage(new ChatComponentTranslation("BreakSpeedLevel : 0"));
						}}}}
					}
				}
		    	return itemStack;

		}
}
