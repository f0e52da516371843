/*
 * Static factories that each return a new 26-entry table indexed by letter, with 0 for A and 25
 * for Z. Three of them return drawable ids and two return letter strings. Because each call builds
 * a fresh array, a caller can change its copy without affecting other callers. The tables line up
 * by index, so entry i of each one refers to the same letter.
 */
package com.belbevan.alphabets.main;

import com.belbevan.alphabets.R;

public class utils {
    /**
     * Returns the bordered pictures, whose names start with their letter, e.g. index 2 is
     * R.drawable.cerise_boder and index 25 is R.drawable.zebre_border. The identifiers are used as
     * spelled.
     */
    public static int[]picture_animeau_border(){
        int variable[]={R.drawable.abricot_border,
                R.drawable.banane_borderr,
                R.drawable.cerise_boder,
                R.drawable.dauphin_border,
                R.drawable.escargot_border,
                R.drawable.fraise_border,
                R.drawable.grenouille_border,
                R.drawable.homard_border,
                R.drawable.iguane_border,
                R.drawable.jus_border,
                R.drawable.kiwi_border,
                R.drawable.lion_border,
                R.drawable.mouton_border,
                R.drawable.noix_de_coco_border,
                R.drawable.orange_border,
                R.drawable.pomme_border,
                R.drawable.quille_border,
                R.drawable.renard_border,
                R.drawable.singe_border,
                R.drawable.tiger_border,
                R.drawable.ukulele_border,
                R.drawable.vache_border,
                R.drawable.wagon_border,
                R.drawable.xylophone_border,
                R.drawable.yacht_border,
                R.drawable.zebre_border};
        return variable;
    }
    /**
     * Returns 26 picture ids from R.drawable.avion to R.drawable.zebre, one per letter in order,
     * e.g. index 16 is R.drawable.quiz.
     */
    public static int[]picture_outils_border(){
        int variable[]={R.drawable.avion,
                R.drawable.baleine,
                R.drawable.crocodile,
                R.drawable.dentiste,
                R.drawable.elephant,
                R.drawable.fusee,
                R.drawable.grenade,
                R.drawable.helicoptere,
                R.drawable.imprimante,
                R.drawable.juge,
                R.drawable.koala,
                R.drawable.lapin,
                R.drawable.metro,
                R.drawable.noix_de_coco,
                R.drawable.oignon,
                R.drawable.poisson,
                R.drawable.quiz,
                R.drawable.requin,
                R.drawable.sciurus,
                R.drawable.telephone,
                R.drawable.ukulele,
                R.drawable.voilier,
                R.drawable.wagon,
                R.drawable.xylophone,
                R.drawable.yacht,
                R.drawable.zebre
        };
        return  variable;
    }
    /**
     * Returns the lowercase letter drawables from R.drawable.min_a to R.drawable.min_z, so index i
     * holds the letter at position i in the alphabet.
     */
    public static int[]picture_lettre_border(){
        int variable[]={R.drawable.min_a,
                R.drawable.min_b,
                R.drawable.min_c,
                R.drawable.min_d,
                R.drawable.min_e,
                R.drawable.min_f,
                R.drawable.min_g,
                R.drawable.min_h,
                R.drawable.min_i,
                R.drawable.min_j,
                R.drawable.min_k,
                R.drawable.min_l,
                R.drawable.min_m,
                R.drawable.min_n,
                R.drawable.min_o,
                R.drawable.min_p,
                R.drawable.min_q,
                R.drawable.min_r,
                R.drawable.min_s,
                R.drawable.min_t,
                R.drawable.min_u,
                R.drawable.min_v,
                R.drawable.min_w,
                R.drawable.min_x,
                R.drawable.min_y,
                R.drawable.min_z,
        };
        return  variable;
    }
    /**
     * Entry i is the single uppercase letter at alphabet position i, e.g. 0 gives "A" and 25 gives
     * "Z". It lines up with lettremin, so lettreMaj()[3] "D" and lettremin()[3] "mind" name the
     * same letter.
     */
    public static String [ ] lettreMaj(){
        String tab [ ]={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
        return  tab;
    }
    /**
     * The quiz's 26 lowercase letters, "mina" to "minz": each names a drawable and the asset
     * min_max/<name>.m4a.
     */
    public static String [ ] lettremin(){
        String tab [ ]={"mina","minb","minc","mind","mine","minf","ming","minh","mini","minj","mink","minl","minm","minn","mino","minp","minq","minr","mins","mint","minu","minv","minw","minx","miny","minz"};
        return  tab;
    }
}
