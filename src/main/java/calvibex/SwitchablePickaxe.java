/*
 * A pickaxe whose mining speed on rock, iron and anvil materials is scaled by a level stored in
 * the stack's NBT under "SpeedLevel". Sneak-right-clicking on the server steps that level from 0
 * through 4 and back to 0. getDigSpeed reads the level on every dig, and addInformation shows it
 * once a tag exists. Breaking a block while sneaking on the server also clears the qualifying
 * neighbours in the surrounding 3x3x3 cube, using Fortune and Silk Touch from the held item. Using
 * the item on a block places a torch taken from the player's inventory.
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

public class SwitchablePickaxe extends ItemPickaxe {
	int round= 0;
	float speed = efficiencyOnProperMaterial;

	/**
	 * Sets the item name, the tools creative tab and a texture under the mod's id; the mining tier
	 * and base efficiency come from the passed material through ItemPickaxe.
	 */
	public SwitchablePickaxe(ToolMaterial material) {
		super(material);
		 this.setUnlocalizedName("SwitchablePickaxe");
		 this.setCreativeTab(CreativeTabs.tabTools);
		 this.setTextureName(ModCore_SwitchingTools.modid+":"+"enhanced_golden_pickaxe");
	}
	/**
	 * Creates the tag with level 0 if it is missing, so later reads and the tooltip find a value.
	 * For rock, iron and anvil the efficiency is multiplied by 1, 2, 5, 10 or 20 for levels 0 to
	 * 4; e.g. with an efficiency of 12, level 3 gives 10*12 = 120. Other materials get the
	 * inherited speed at every level.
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
			return material != Material.iron && material!= Material.anvil && material != Material.rock ? super.getDigSpeed(stack, block,
					blockmeta) : efficiencyOnProperMaterial;
			}else if(nbt.getInteger("SpeedLevel")==1){
				return material != Material.iron && material!= Material.anvil && material != Material.rock ? super.getDigSpeed(stack, block,
						blockmeta) :2*efficiencyOnProperMaterial;
			}else if(nbt.getInteger("SpeedLevel")==2){
				return material != Material.iron && material!= Material.anvil && material != Material.rock ? super.getDigSpeed(stack, block,
						blockmeta) :5*efficiencyOnProperMaterial;
			}else if(nbt.getInteger("SpeedLevel")==3){
				return material != Material.iron && material!= Material.anvil && material != Material.rock ? super.getDigSpeed(stack, block,
						blockmeta) :10*efficiencyOnProperMaterial;
			}else if(nbt.getInteger("SpeedLevel")==4){
				return material != Material.iron && material!= Material.anvil && material != Material.rock ? super.getDigSpeed(stack, block,
						blockmeta) :20*efficiencyOnProperMaterial;
			}else{
				// Reached only for a stored level outside 0 to 4; then even rock, iron and anvil
				// fall back to the inherited speed.
				return super.getDigSpeed(stack, block,blockmeta) ;
					}
	}
	/**
	 * The level line appears only when the stack already has a tag, which getDigSpeed or
	 * onItemRightClick create on first use; a fresh stack shows just the three usage lines.
	 */
	@Override
	public void addInformation(ItemStack itemStack, EntityPlayer entityPlayer,
			List list, boolean advanced) {
		list.add("BreakSpeed is switchable by shift-right-click to air.");
		NBTTagCompound nbt = itemStack.getTagCompound();
		list.add("Place a Torch by right-click.");
		list.add("Shift-breaking to excavate 3*3*3 blocks.");
		if (nbt != null) {
			list.add("BreakSpeedLevel : " + nbt.getInteger("SpeedLevel"));
		}
	}
	 @Override
	    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	    {
			// The level changes only on the server side and only while sneaking; a plain
			// right-click leaves the stack untouched.
			if (!world.isRemote) {
				if (entityPlayer.isSneaking()) {
					NBTTagCompound nbt = itemStack.getTagCompound();
					if (nbt == null) {
						nbt = new NBTTagCompound();
						itemStack.setTagCompound(nbt);
						nbt.setInteger("SpeedLevel", 0);
					}
					// Cycles 0, 1, 2, 3, 4, then back to 0; any other stored value, such as a
					// negative one, is reset to 0. The chat text is passed as a translation key,
					// so it shows as written unless a language file defines that key.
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
	    	// Returns the same stack, so right-clicking never replaces or consumes the held item.
	    	return itemStack;

	}
	 /**
	  * super.onBlockDestroyed runs first, so the tool takes its usual durability for the mined
	  * block; the extra blocks cost no durability here. Returns true only when the server-side
	  * sneaking excavation ran, and false otherwise.
	  */
	 public boolean onBlockDestroyed(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase)
	    {
		 	super.onBlockDestroyed(itemStack, world, block, x, y, z, entityLivingBase);
		 	if (!world.isRemote) {
		 	if (entityLivingBase.isSneaking()) {
		 		// Enchantment levels are read from the entity's held item, not from the itemStack
		 		// parameter.
		 		int fortune= EnchantmentHelper.getEnchantmentLevel(Enchantment.fortune.effectId, entityLivingBase.getHeldItem());
		 		int silk= EnchantmentHelper.getEnchantmentLevel(Enchantment.silkTouch.effectId, entityLivingBase.getHeldItem());
				 	// break the breakable stone/metal blocks surrounding the mined block
				 	for (int p = -1; p < 2; p++ ){
					 		for (int q = -1; q < 2; q++ ){
						 		for (int r = -1; r < 2; r++ ){
						 			Block blockthis=world.getBlock(x+p,y+q,z+r);
			 	// Skips the centre cell, which the normal break already handled, and any block
			 	// with hardness -1, the value unbreakable blocks such as bedrock report. A
			 	// remaining block is removed only if it is rock, iron or anvil with a harvest
			 	// level of at most 3.
			 	if(!(p==0&&q==0&&r==0)&&blockthis.getBlockHardness(world,x+p,y+q,z+r)!=-1f)
				 	if ((blockthis.getMaterial()==Material.iron ||blockthis.getMaterial()==Material.rock||blockthis.getMaterial()==Material.anvil)&&blockthis.getHarvestLevel(world.getBlockMetadata(x+p,y+q,z+r))<=3) {
					 			// Fortune takes priority: with any Fortune level the block drops
					 			// at that level even if Silk Touch is also present. With neither
					 			// enchantment it drops normally, so only Silk Touch without
					 			// Fortune reaches the branch below.
					 			if(fortune > 0){
							 		world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),fortune);
							 		world.setBlockToAir(x+p,y+q,z+r);
					 				}else if(fortune<1&&silk<1){
								 		world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
								 		world.setBlockToAir(x+p,y+q,z+r); }
		 		else if(entityLivingBase instanceof EntityPlayer) {
			 								if (silk>0&&blockthis.canSilkHarvest(world, (EntityPlayer)entityLivingBase, x+p,y+q,z+r, world.getBlockMetadata(x+p,y+q,z+r))){
			        								EntityItem entityItem= new EntityItem(world,x+p+0.5D,y+q+0.5D,z+r+0.5D,new ItemStack(blockthis,1,world.getBlockMetadata(x+p,y+q,z+r)));
			        								world.spawnEntityInWorld(entityItem);
							 						world.setBlockToAir(x+p,y+q,z+r);
							 						}else{

												 		world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
												 		world.setBlockToAir(x+p,y+q,z+r);
							 						}}else{
							 								world.getBlock(x+p,y+q,z+r).dropBlockAsItem(world, x+p, y+q, z+r, world.getBlockMetadata(x+p,y+q,z+r),0);
							 						 		world.setBlockToAir(x+p,y+q,z+r);
							 						 		}}

											 }}}
					 		return true;
			 	}
			 }
		 	return false;

	 }
	 /**
	  * There is no world.isRemote check, so this runs on both sides. Returns false when the player
	  * carries no torch or the clicked block is itself a torch. Otherwise it returns true, even
	  * when the target cell was not replaceable and nothing was placed.
	  */
	 @Override
	public boolean onItemUse(ItemStack itemStack,
			EntityPlayer entityPlayer, World world, int x, int y, int z,
			int side, float hitX, float hitY, float hitZ) {

		if (entityPlayer.inventory.hasItemStack(new ItemStack(Blocks.torch))) {
			// A side outside 0 to 5 leaves both the target and the metadata unchanged, so the
			// placement targets the clicked block itself with metadata 0.
			int meta=0;
			int xx=x;
			int yy=y;
			int zz=z;
			// offset to the clicked face and pick the torch orientation for it
			if(side==0){
				yy=yy-1;
				meta=0;
			}else if(side==1){
				yy=yy+1;
				meta=0;
			}else if(side==2){
				zz=zz-1;
				meta=4;
			}else if(side==3){
				zz=zz+1;
				meta=3;
			}else if(side==4){
				xx=xx-1;
				meta=2;
			}else if(side==5){
				xx=xx+1;
				meta=1;
			}

			if(world.getBlock(x, y, z)!=Blocks.torch)
			{
				if(world.getBlock(xx, yy, zz).isReplaceable(world, xx, yy, zz))
			{
			// Flag 0x02 sends the change to clients without a neighbour block update; one torch is
			// then removed from the inventory.
			world.setBlock(xx, yy, zz, Blocks.torch, meta, 0x02);
			entityPlayer.inventory.consumeInventoryItem(Item.getItemFromBlock(Blocks.torch));
			}
				return true;
			}
		}
		return false;
	}

}
