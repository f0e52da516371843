/*
 * Holds six parallel tables of resource ids, 26 entries each, where index 0 stands for a and index
 * 25 for z. Four tables point to drawables and two to raw sounds. Code that reads the same index
 * from several tables gets the matching assets for one letter. The names, including the APHABET
 * spelling, are the identifiers callers use.
 */
package com.belbevan.alphabets.main.helper;

import com.belbevan.alphabets.R;

/**
 * The tables only work together while they keep the same order and length, because a letter is
 * found by its index alone. For example, index 2 gives R.drawable.c, R.drawable.i_c, R.raw.c,
 * R.raw.c_comme_chaussures, R.drawable.maxc and R.drawable.minc. Inserting, removing or reordering
 * an entry in one table shifts every later letter in it and breaks that match, and a table with
 * fewer than 26 entries throws ArrayIndexOutOfBoundsException for the missing indexes. The
 * trailing comma after each last entry is allowed by Java and adds no element.
 */
public class Constants {

    /**
     * 26 entries, a to z, indexes 0 to 25.
     */
    public static final int ALPHABET_IMAGES[]={
            R.drawable.a,
            R.drawable.b,
            R.drawable.c,
            R.drawable.d,
            R.drawable.e,
            R.drawable.f,
            R.drawable.g,
            R.drawable.h,
            R.drawable.i,
            R.drawable.j,
            R.drawable.k,
            R.drawable.l,
            R.drawable.m,
            R.drawable.n,
            R.drawable.o,
            R.drawable.p,
            R.drawable.q,
            R.drawable.r,
            R.drawable.s,
            R.drawable.t,
            R.drawable.u,
            R.drawable.v,
            R.drawable.w,
            R.drawable.x,
            R.drawable.y,
            R.drawable.z,
    };
    /**
     * 26 entries, i_a to i_z, indexes 0 to 25.
     */
    public static final int ALPHABET_IMAGES_Picture[]={
            R.drawable.i_a,
            R.drawable.i_b,
            R.drawable.i_c,
            R.drawable.i_d,
            R.drawable.i_e,
            R.drawable.i_f,
            R.drawable.i_g,
            R.drawable.i_h,
            R.drawable.i_i,
            R.drawable.i_j,
            R.drawable.i_k,
            R.drawable.i_l,
            R.drawable.i_m,
            R.drawable.i_n,
            R.drawable.i_o,
            R.drawable.i_p,
            R.drawable.i_q,
            R.drawable.i_r,
            R.drawable.i_s,
            R.drawable.i_t,
            R.drawable.i_u,
            R.drawable.i_v,
            R.drawable.i_w,
            R.drawable.i_x,
            R.drawable.i_y,
            R.drawable.i_z,
    };
    /**
     * 26 entries, a to z, indexes 0 to 25.
     */
    public static final int APHABET_SOUND[]={
            R.raw.a,
            R.raw.b,
            R.raw.c,
            R.raw.d,
            R.raw.e,
            R.raw.f,
            R.raw.g,
            R.raw.h,
            R.raw.i,
            R.raw.j,
            R.raw.k,
            R.raw.l,
            R.raw.m,
            R.raw.n,
            R.raw.o,
            R.raw.p,
            R.raw.q,
            R.raw.r,
            R.raw.s,
            R.raw.t,
            R.raw.u,
            R.raw.v,
            R.raw.w,
            R.raw.x,
            R.raw.y,
            R.raw.z,
    };
    /**
     * 26 entries, a_comme_araignee to z_comme_zorro, indexes 0 to 25.
     */
    public static final int APHABET_SOUND_Picture[]={
            R.raw.a_comme_araignee,
            R.raw.b_comme_baleine,
            R.raw.c_comme_chaussures,
            R.raw.d_comme_dauphin,
            R.raw.e_comme_elephant,
            R.raw.f_comme_fille,
            R.raw.g_comme_garcon,
            R.raw.h_comme_herisson,
            R.raw.i_comme_ile,
            R.raw.j_comme_jouet,
            R.raw.k_comme_kangourou,
            R.raw.l_comme_loup,
            R.raw.m_comme_maison,
            R.raw.n_comme_nounours,
            R.raw.o_comme_ours,
            R.raw.p_comme_poisson,
            R.raw.q_comme_quatre,
            R.raw.r_comme_robe,
            R.raw.s_comme_serpent,
            R.raw.t_comme_triangle,
            R.raw.u_comme_usine,
            R.raw.v_comme_vache,
            R.raw.w_comme_wagon,
            R.raw.x_comme_xylophone,
            R.raw.y_comme_yaourt,
            R.raw.z_comme_zorro,
    };

    /**
     * 26 entries, maxa to maxz, indexes 0 to 25.
     */
    public static final int ALPHABET_IMAGES_MAX[]={
            R.drawable.maxa,
            R.drawable.maxb,
            R.drawable.maxc,
            R.drawable.maxd,
            R.drawable.maxe,
            R.drawable.maxf,
            R.drawable.maxg,
            R.drawable.maxh,
            R.drawable.maxi,
            R.drawable.maxj,
            R.drawable.maxk,
            R.drawable.maxl,
            R.drawable.maxm,
            R.drawable.maxn,
            R.drawable.maxo,
            R.drawable.maxp,
            R.drawable.maxq,
            R.drawable.maxr,
            R.drawable.maxs,
            R.drawable.maxt,
            R.drawable.maxu,
            R.drawable.maxv,
            R.drawable.maxw,
            R.drawable.maxx,
            R.drawable.maxy,
            R.drawable.maxz,
    };
    /**
     * 26 entries, mina to minz, indexes 0 to 25.
     */
    public static final int ALPHABET_IMAGES_MIN[]={
            R.drawable.mina,
            R.drawable.minb,
            R.drawable.minc,
            R.drawable.mind,
            R.drawable.mine,
            R.drawable.minf,
            R.drawable.ming,
            R.drawable.minh,
            R.drawable.mini,
            R.drawable.minj,
            R.drawable.mink,
            R.drawable.minl,
            R.drawable.minm,
            R.drawable.minn,
            R.drawable.mino,
            R.drawable.minp,
            R.drawable.minq,
            R.drawable.minr,
            R.drawable.mins,
            R.drawable.mint,
            R.drawable.minu,
            R.drawable.minv,
            R.drawable.minw,
            R.drawable.minx,
            R.drawable.miny,
            R.drawable.minz,
    };

}
