/*
 * Thrown projectile that, in func_70227_a, plays a random-pitch sound, tries to set fire in a
 * diamond of columns around its landing point, then removes itself. The fire pass runs only when
 * the world's field_72995_K flag is false and the block at the impact position is not
 * Blocks.field_150355_j. For each column within Manhattan distance 2 it scans downward from the
 * entity's y for at most three cells and places fire in the lowest passable cell that sits on a
 * non-passable one. The convenience constructors take their type from ModEntityTypes.
 */
package com.NorneNor.TNTStick.entities.items;

import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.core.init.ModEntityTypes;

import java.util.Random;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class IncendiaryPotionEntity extends ProjectileItemEntity {

    /**
     * Shared by every instance; it only feeds the pitch of the impact sound.
     */
    private static Random random = new Random();

    public IncendiaryPotionEntity(EntityType<? extends IncendiaryPotionEntity> entityType, World world) {
        super(entityType, world);
    }

    public IncendiaryPotionEntity(World worldIn, LivingEntity throwerIn) {
        super(ModEntityTypes.INCENDIARY_POTION.get(), throwerIn, worldIn);
    }

    public IncendiaryPotionEntity(World worldIn, double x, double y, double z) {
        super(ModEntityTypes.INCENDIARY_POTION.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.INCENDIARY_POTION.get().func_199767_j();
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected float func_70185_h() { return 0.06F; }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, random.nextFloat() * 0.4F + 0.8F);
        // Serves as the half-width of the square loop, the Manhattan-distance limit and the
        // deepest downward offset k.
        int radius = 2;
        BlockPos blockPos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

        // Fire is placed on the server only. If the impact block matches, no fire is placed, but
        // the entity is still removed at the end.
        if (!this.field_70170_p.field_72995_K && !this.field_70170_p.func_180495_p(blockPos).func_203425_a(Blocks.field_150355_j)) {
            for (int i = -radius; i <= radius; i++) {
                for (int j = -radius; j <= radius; j++) {
                    // Keeps the 13 cells with |i| + |j| at most 2, for example (2,0) and (1,1)
                    // pass but (2,1) is skipped, giving a diamond instead of the full 5 by 5
                    // square.
                    if (Math.abs(i) + Math.abs(j) <= radius) {
                        // Offsets i and j are added to the double coordinates before BlockPos
                        // floors them, so the diamond follows the entity's exact position.
                        blockPos = new BlockPos(this.func_226277_ct_() + i, this.func_226278_cu_(), this.func_226281_cx_() + j);
                        // Walk down through air/grass until the block below is solid, then place fire there
                        for (int k = 0; k <= radius; k++) {
                            // A cell counts as passable when func_196958_f is true or it is
                            // Blocks.field_150349_c or Blocks.field_196804_gh.
                            if (this.field_70170_p.func_180495_p(blockPos.func_177979_c(k)).func_196958_f() || this.field_70170_p.func_180495_p(blockPos.func_177979_c(k)).func_203425_a(Blocks.field_150349_c) || this.field_70170_p.func_180495_p(blockPos.func_177979_c(k)).func_203425_a(Blocks.field_196804_gh)) {
                                // If the cell below is also passable the scan moves down one;
                                // since k stops at 2, a column passable at offsets 0 through 3
                                // gets no fire.
                                if (this.field_70170_p.func_180495_p(blockPos.func_177979_c(k + 1)).func_196958_f() || this.field_70170_p.func_180495_p(blockPos.func_177979_c(k + 1)).func_203425_a(Blocks.field_150349_c) || this.field_70170_p.func_180495_p(blockPos.func_177979_c(k + 1)).func_203425_a(Blocks.field_196804_gh)) {
                                    continue;
                                } else {
                                    // The fire state comes from AbstractFireBlock.func_235326_a_
                                    // for that position, and 11 is passed as the flag argument to
                                    // func_180501_a.
                                    BlockState blockState = AbstractFireBlock.func_235326_a_(this.field_70170_p, blockPos.func_177979_c(k));
                                    this.field_70170_p.func_180501_a(blockPos.func_177979_c(k), blockState, 11);
                                    break;
                                }
                            } else {
                                // A non-passable cell ends the column without fire; at k = 0 that
                                // means the cell at the entity's own height in that column is
                                // blocked.
                                break;
                            }
                        }
                    }
                }
            }
        }
        this.func_70106_y();
    }
}
