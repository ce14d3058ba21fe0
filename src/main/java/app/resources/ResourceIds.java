/*
 * Holds constant tables for reading styled attributes: int arrays that list attribute ids, and int
 * constants that name a position inside such an array. Nothing here runs logic; the class only
 * keeps values. An index constant is a bare position, so it keeps its meaning only while the array
 * it is read against keeps the same order and length. The same id often appears in several arrays
 * at different positions, so a position can't be carried from one array to another. The arrays are
 * shared static objects created when the class is initialized, while the int constants are copied
 * into the code that uses them.
 */
package app.resources;

/**
 * Attribute id sets used when reading styled attributes, and the indices of
 * single attributes within those sets.
 */
public final class ResourceIds {
    /**
     * A static final int with a constant initializer is a compile-time constant, so Java copies
     * the 12 into every class that reads it. Changing it here has no effect on those classes until
     * they are recompiled, and reading it does not trigger initialization of this class. Worked
     * example: read against ATTRS_1, position 12 is the thirteenth entry, 2130969096.
     */
    public static final int ATTR_INDEX_1 = 12;
    /**
     * Holds the same 12 as ATTR_INDEX_1 but is a separate constant. Editing one leaves the other
     * unchanged, so each must be updated on its own if the array it is read against is reordered.
     */
    public static final int ATTR_INDEX_2 = 12;
    /**
     * 29 ids in ascending order, so valid positions run from 0 to 28, and any index of 29 or more
     * throws ArrayIndexOutOfBoundsException. Unlike the int constants, the array is not inlined:
     * final fixes only the reference, so an element write made anywhere is seen by every reader.
     * Inserting an id shifts every later position by one, so each index computed against this
     * order must be recounted. For example, adding a value below 2130969096 moves that id from
     * position 12 to 13.
     */
    public static final int[] ATTRS_1 = {2130968702, 2130968709, 2130968710, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968957, 2130969040, 2130969063, 2130969064, 2130969096, 2130969221, 2130969229,
            2130969238, 2130969239, 2130969243, 2130969262, 2130969288, 2130969415, 2130969556, 2130969656, 2130969664,
            2130969665, 2130969835, 2130969839, 2130969977, 2130969991};
    /**
     * Position 7 requires at least 8 entries. In ATTRS_1 that slot holds 2130968956, one of the
     * six consecutive values 2130968952 to 2130968957 that fill positions 3 to 8 there.
     */
    public static final int ATTR_INDEX_3 = 7;
    /**
     * One entry, so only position 0 is valid. 16842931 also opens ATTRS_44, ATTRS_69 and
     * ATTRS_102, where it likewise sits at position 0.
     */
    public static final int[] ATTRS_2 = {16842931};
    /**
     * Single entry at position 0. The same id is the first entry of ATTRS_27 and the fourth
     * (position 3) of ATTRS_133, so the position that finds it depends on which array is used.
     */
    public static final int[] ATTRS_3 = {16843071};
    /**
     * Position 35 lies past the last slot of ATTRS_1 (28), so it can only address arrays with 36
     * or more entries. ATTRS_102 has exactly 36, which puts its last id, 2130970001, at position
     * 35. Later constants carry on from this value (ATTR_INDEX_10 is 36, ATTR_INDEX_17 is 37),
     * interleaved with other runs. A constant's place in this file therefore does not show which
     * array it belongs to.
     */
    public static final int ATTR_INDEX_4 = 35;
    public static final int ATTR_INDEX_5 = 13;
    /**
     * Position 0 is the first entry and is valid for any array with at least one entry. Reading it
     * from ATTRS_4 or ATTRS_14, which are empty, throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_INDEX_6 = 0;
    /**
     * Empty array with length 0. A loop over it does nothing, and no index, including 0, can be
     * read from it. It is a different object from ATTRS_14 even though both hold nothing, so
     * comparing the two with == yields false.
     */
    public static final int[] ATTRS_4 = {};
    public static final int ATTR_INDEX_7 = 13;
    public static final int ATTR_INDEX_8 = 8;
    public static final int ATTR_INDEX_9 = 0;
    public static final int ATTR_INDEX_10 = 36;
    public static final int ATTR_INDEX_11 = 14;
    public static final int ATTR_INDEX_12 = 1;
    /**
     * Six ascending ids, five of which also occur in ATTRS_1 but at other positions. For example,
     * 2130969221 is at position 3 here and at position 13 in ATTRS_1. An index is therefore tied
     * to one array's layout and cannot be reused for another array that shares the id.
     */
    public static final int[] ATTRS_5 = {2130968702, 2130968709, 2130968867, 2130969221, 2130969839, 2130969991};
    /**
     * Two entries, so only positions 0 and 1 are valid.
     */
    public static final int[] ATTRS_6 = {2130969125, 2130969268};
    public static final int ATTR_INDEX_13 = 14;
    public static final int ATTR_INDEX_14 = 9;
    public static final int ATTR_INDEX_15 = 0;
    public static final int ATTR_INDEX_16 = 1;
    /**
     * Position 37 needs an array of at least 38 entries. ATTRS_102, with 36, is too short.
     * ATTRS_19, with 127 entries, and ATTRS_133, with 74, are long enough.
     */
    public static final int ATTR_INDEX_17 = 37;
    public static final int ATTR_INDEX_18 = 15;
    public static final int ATTR_INDEX_19 = 15;
    public static final int ATTR_INDEX_20 = 10;
    public static final int ATTR_INDEX_21 = 2;
    public static final int ATTR_INDEX_22 = 38;
    public static final int ATTR_INDEX_23 = 16;
    public static final int ATTR_INDEX_24 = 16;
    public static final int ATTR_INDEX_25 = 3;
    public static final int ATTR_INDEX_26 = 39;
    public static final int ATTR_INDEX_27 = 17;
    public static final int ATTR_INDEX_28 = 0;
    public static final int ATTR_INDEX_29 = 19;
    public static final int ATTR_INDEX_30 = 4;
    public static final int ATTR_INDEX_31 = 40;
    public static final int ATTR_INDEX_32 = 18;
    public static final int ATTR_INDEX_33 = 20;
    public static final int ATTR_INDEX_34 = 0;
    public static final int ATTR_INDEX_35 = 0;
    public static final int ATTR_INDEX_36 = 5;
    public static final int ATTR_INDEX_37 = 41;
    public static final int ATTR_INDEX_38 = 19;
    public static final int ATTR_INDEX_39 = 21;
    public static final int ATTR_INDEX_40 = 1;
    public static final int ATTR_INDEX_41 = 6;
    public static final int ATTR_INDEX_42 = 42;
    public static final int ATTR_INDEX_43 = 20;
    public static final int ATTR_INDEX_44 = 2;
    public static final int ATTR_INDEX_45 = 7;
    public static final int ATTR_INDEX_46 = 43;
    public static final int ATTR_INDEX_47 = 21;
    public static final int ATTR_INDEX_48 = 0;
    public static final int ATTR_INDEX_49 = 3;
    public static final int ATTR_INDEX_50 = 0;
    public static final int ATTR_INDEX_51 = 8;
    public static final int ATTR_INDEX_52 = 44;
    public static final int ATTR_INDEX_53 = 0;
    public static final int ATTR_INDEX_54 = 22;
    public static final int ATTR_INDEX_55 = 0;
    public static final int ATTR_INDEX_56 = 1;
    public static final int ATTR_INDEX_57 = 9;
    public static final int ATTR_INDEX_58 = 45;
    public static final int ATTR_INDEX_59 = 1;
    public static final int ATTR_INDEX_60 = 23;
    public static final int ATTR_INDEX_61 = 1;
    public static final int ATTR_INDEX_62 = 2;
    public static final int ATTR_INDEX_63 = 0;
    public static final int ATTR_INDEX_64 = 10;
    public static final int ATTR_INDEX_65 = 46;
    public static final int ATTR_INDEX_66 = 2;
    public static final int ATTR_INDEX_67 = 24;
    public static final int ATTR_INDEX_68 = 2;
    public static final int ATTR_INDEX_69 = 3;
    public static final int ATTR_INDEX_70 = 1;
    public static final int ATTR_INDEX_71 = 12;
    public static final int ATTR_INDEX_72 = 47;
    public static final int ATTR_INDEX_73 = 3;
    public static final int ATTR_INDEX_74 = 25;
    public static final int ATTR_INDEX_75 = 0;
    public static final int ATTR_INDEX_76 = 14;
    public static final int ATTR_INDEX_77 = 48;
    public static final int ATTR_INDEX_78 = 4;
    public static final int ATTR_INDEX_79 = 26;
    public static final int ATTR_INDEX_80 = 1;
    public static final int ATTR_INDEX_81 = 0;
    public static final int ATTR_INDEX_82 = 1;
    public static final int ATTR_INDEX_83 = 49;
    public static final int ATTR_INDEX_84 = 5;
    public static final int ATTR_INDEX_85 = 27;
    public static final int ATTR_INDEX_86 = 2;
    public static final int ATTR_INDEX_87 = 1;
    public static final int ATTR_INDEX_88 = 2;
    public static final int ATTR_INDEX_89 = 0;
    public static final int ATTR_INDEX_90 = 50;
    public static final int ATTR_INDEX_91 = 6;
    public static final int ATTR_INDEX_92 = 28;
    public static final int ATTR_INDEX_93 = 3;
    public static final int ATTR_INDEX_94 = 3;
    public static final int ATTR_INDEX_95 = 51;
    public static final int ATTR_INDEX_96 = 7;
    public static final int ATTR_INDEX_97 = 29;
    public static final int ATTR_INDEX_98 = 4;
    public static final int ATTR_INDEX_99 = 4;
    public static final int ATTR_INDEX_100 = 0;
    public static final int ATTR_INDEX_101 = 52;
    public static final int ATTR_INDEX_102 = 8;
    public static final int ATTR_INDEX_103 = 30;
    public static final int ATTR_INDEX_104 = 5;
    public static final int ATTR_INDEX_105 = 0;
    public static final int ATTR_INDEX_106 = 5;
    public static final int ATTR_INDEX_107 = 1;
    public static final int ATTR_INDEX_108 = 53;
    public static final int ATTR_INDEX_109 = 9;
    public static final int ATTR_INDEX_110 = 31;
    public static final int ATTR_INDEX_111 = 7;
    public static final int ATTR_INDEX_112 = 1;
    public static final int ATTR_INDEX_113 = 6;
    public static final int ATTR_INDEX_114 = 2;
    public static final int ATTR_INDEX_115 = 54;
    public static final int ATTR_INDEX_116 = 10;
    public static final int ATTR_INDEX_117 = 32;
    public static final int ATTR_INDEX_118 = 8;
    public static final int ATTR_INDEX_119 = 2;
    public static final int ATTR_INDEX_120 = 7;
    public static final int ATTR_INDEX_121 = 3;
    public static final int ATTR_INDEX_122 = 55;
    public static final int ATTR_INDEX_123 = 11;
    public static final int ATTR_INDEX_124 = 33;
    public static final int ATTR_INDEX_125 = 9;
    public static final int ATTR_INDEX_126 = 8;
    public static final int ATTR_INDEX_127 = 4;
    public static final int ATTR_INDEX_128 = 56;
    public static final int ATTR_INDEX_129 = 12;
    public static final int ATTR_INDEX_130 = 34;
    public static final int ATTR_INDEX_131 = 10;
    public static final int ATTR_INDEX_132 = 0;
    public static final int ATTR_INDEX_133 = 9;
    public static final int ATTR_INDEX_134 = 5;
    public static final int ATTR_INDEX_135 = 57;
    public static final int ATTR_INDEX_136 = 13;
    public static final int ATTR_INDEX_137 = 35;
    public static final int ATTR_INDEX_138 = 1;
    public static final int ATTR_INDEX_139 = 6;
    public static final int ATTR_INDEX_140 = 58;
    public static final int ATTR_INDEX_141 = 14;
    public static final int ATTR_INDEX_142 = 36;
    public static final int ATTR_INDEX_143 = 0;
    public static final int ATTR_INDEX_144 = 2;
    public static final int ATTR_INDEX_145 = 7;
    public static final int ATTR_INDEX_146 = 59;
    public static final int ATTR_INDEX_147 = 15;
    public static final int ATTR_INDEX_148 = 37;
    public static final int ATTR_INDEX_149 = 1;
    public static final int ATTR_INDEX_150 = 2;
    public static final int ATTR_INDEX_151 = 8;
    public static final int ATTR_INDEX_152 = 60;
    public static final int ATTR_INDEX_153 = 16;
    public static final int ATTR_INDEX_154 = 39;
    public static final int ATTR_INDEX_155 = 2;
    public static final int ATTR_INDEX_156 = 0;
    public static final int ATTR_INDEX_157 = 3;
    public static final int ATTR_INDEX_158 = 9;
    public static final int ATTR_INDEX_159 = 61;
    public static final int ATTR_INDEX_160 = 17;
    public static final int ATTR_INDEX_161 = 40;
    public static final int ATTR_INDEX_162 = 3;
    public static final int ATTR_INDEX_163 = 1;
    public static final int ATTR_INDEX_164 = 4;
    public static final int ATTR_INDEX_165 = 10;
    /**
     * Position 64 is the sixty-fifth entry, so only arrays with at least 65 entries can be read
     * with it. ATTRS_133 (74 entries) and ATTRS_19 (127) are long enough; ATTRS_102 (36) is not.
     */
    public static final int ATTR_INDEX_166 = 64;
    public static final int ATTR_INDEX_167 = 18;
    public static final int ATTR_INDEX_168 = 41;
    public static final int ATTR_INDEX_169 = 4;
    public static final int ATTR_INDEX_170 = 2;
    public static final int ATTR_INDEX_171 = 5;
    public static final int ATTR_INDEX_172 = 11;
    public static final int ATTR_INDEX_173 = 65;
    public static final int ATTR_INDEX_174 = 19;
    public static final int ATTR_INDEX_175 = 5;
    public static final int ATTR_INDEX_176 = 6;
    public static final int ATTR_INDEX_177 = 12;
    public static final int ATTR_INDEX_178 = 66;
    public static final int ATTR_INDEX_179 = 20;
    public static final int ATTR_INDEX_180 = 6;
    public static final int ATTR_INDEX_181 = 0;
    public static final int ATTR_INDEX_182 = 13;
    public static final int ATTR_INDEX_183 = 67;
    public static final int ATTR_INDEX_184 = 21;
    public static final int ATTR_INDEX_185 = 7;
    public static final int ATTR_INDEX_186 = 1;
    public static final int ATTR_INDEX_187 = 14;
    public static final int ATTR_INDEX_188 = 68;
    public static final int ATTR_INDEX_189 = 23;
    public static final int ATTR_INDEX_190 = 0;
    public static final int ATTR_INDEX_191 = 0;
    public static final int ATTR_INDEX_192 = 8;
    public static final int ATTR_INDEX_193 = 2;
    public static final int ATTR_INDEX_194 = 15;
    public static final int ATTR_INDEX_195 = 69;
    public static final int ATTR_INDEX_196 = 1;
    public static final int ATTR_INDEX_197 = 1;
    public static final int ATTR_INDEX_198 = 9;
    public static final int ATTR_INDEX_199 = 3;
    public static final int ATTR_INDEX_200 = 0;
    public static final int ATTR_INDEX_201 = 16;
    public static final int ATTR_INDEX_202 = 70;
    public static final int ATTR_INDEX_203 = 2;
    public static final int ATTR_INDEX_204 = 4;
    public static final int ATTR_INDEX_205 = 1;
    public static final int ATTR_INDEX_206 = 17;
    public static final int ATTR_INDEX_207 = 71;
    public static final int ATTR_INDEX_208 = 0;
    public static final int ATTR_INDEX_209 = 3;
    public static final int ATTR_INDEX_210 = 0;
    public static final int ATTR_INDEX_211 = 2;
    public static final int ATTR_INDEX_212 = 18;
    public static final int ATTR_INDEX_213 = 72;
    public static final int ATTR_INDEX_214 = 3;
    public static final int ATTR_INDEX_215 = 1;
    public static final int ATTR_INDEX_216 = 4;
    public static final int ATTR_INDEX_217 = 1;
    public static final int ATTR_INDEX_218 = 3;
    public static final int ATTR_INDEX_219 = 19;
    /**
     * 73 is the largest index held in this class, so any array read with these constants must have
     * at least 74 entries. ATTRS_133 has exactly 74, which puts 2130969842 at position 73.
     */
    public static final int ATTR_INDEX_220 = 73;
    public static final int ATTR_INDEX_221 = 0;
    public static final int ATTR_INDEX_222 = 2;
    public static final int ATTR_INDEX_223 = 5;
    public static final int ATTR_INDEX_224 = 2;
    public static final int ATTR_INDEX_225 = 4;
    public static final int ATTR_INDEX_226 = 20;
    public static final int ATTR_INDEX_227 = 1;
    public static final int ATTR_INDEX_228 = 0;
    public static final int ATTR_INDEX_229 = 6;
    public static final int ATTR_INDEX_230 = 3;
    public static final int ATTR_INDEX_231 = 5;
    public static final int ATTR_INDEX_232 = 21;
    public static final int ATTR_INDEX_233 = 0;
    public static final int ATTR_INDEX_234 = 2;
    public static final int ATTR_INDEX_235 = 4;
    public static final int ATTR_INDEX_236 = 6;
    public static final int ATTR_INDEX_237 = 22;
    public static final int ATTR_INDEX_238 = 1;
    public static final int ATTR_INDEX_239 = 3;
    public static final int ATTR_INDEX_240 = 0;
    public static final int ATTR_INDEX_241 = 5;
    public static final int ATTR_INDEX_242 = 7;
    public static final int ATTR_INDEX_243 = 23;
    public static final int ATTR_INDEX_244 = 2;
    public static final int ATTR_INDEX_245 = 4;
    public static final int ATTR_INDEX_246 = 0;
    public static final int ATTR_INDEX_247 = 1;
    public static final int ATTR_INDEX_248 = 6;
    public static final int ATTR_INDEX_249 = 8;
    public static final int ATTR_INDEX_250 = 24;
    public static final int ATTR_INDEX_251 = 5;
    public static final int ATTR_INDEX_252 = 1;
    public static final int ATTR_INDEX_253 = 2;
    public static final int ATTR_INDEX_254 = 7;
    public static final int ATTR_INDEX_255 = 9;
    public static final int ATTR_INDEX_256 = 25;
    public static final int ATTR_INDEX_257 = 6;
    public static final int ATTR_INDEX_258 = 3;
    public static final int ATTR_INDEX_259 = 3;
    public static final int ATTR_INDEX_260 = 11;
    public static final int ATTR_INDEX_261 = 26;
    public static final int ATTR_INDEX_262 = 7;
    public static final int ATTR_INDEX_263 = 4;
    public static final int ATTR_INDEX_264 = 4;
    public static final int ATTR_INDEX_265 = 12;
    public static final int ATTR_INDEX_266 = 27;
    public static final int ATTR_INDEX_267 = 8;
    public static final int ATTR_INDEX_268 = 5;
    public static final int ATTR_INDEX_269 = 5;
    public static final int ATTR_INDEX_270 = 28;
    public static final int ATTR_INDEX_271 = 6;
    public static final int ATTR_INDEX_272 = 6;
    public static final int ATTR_INDEX_273 = 0;
    public static final int ATTR_INDEX_274 = 29;
    public static final int ATTR_INDEX_275 = 7;
    public static final int ATTR_INDEX_276 = 7;
    public static final int ATTR_INDEX_277 = 1;
    public static final int ATTR_INDEX_278 = 30;
    public static final int ATTR_INDEX_279 = 0;
    /**
     * Ends a run that climbs by one, from 26 at ATTR_INDEX_261 through 27, 28 and onward to 34
     * here. Like the other constants it is a bare position, valid only against an array of at
     * least 35 entries.
     */
    public static final int ATTR_INDEX_280 = 8;
    public static final int ATTR_INDEX_281 = 8;
    public static final int ATTR_INDEX_282 = 2;
    public static final int ATTR_INDEX_283 = 31;
    public static final int ATTR_INDEX_284 = 1;
    public static final int ATTR_INDEX_285 = 9;
    public static final int ATTR_INDEX_286 = 9;
    public static final int ATTR_INDEX_287 = 3;
    public static final int ATTR_INDEX_288 = 32;
    public static final int ATTR_INDEX_289 = 2;
    public static final int ATTR_INDEX_290 = 10;
    public static final int ATTR_INDEX_291 = 10;
    public static final int ATTR_INDEX_292 = 4;
    public static final int ATTR_INDEX_293 = 33;
    public static final int ATTR_INDEX_294 = 11;
    public static final int ATTR_INDEX_295 = 11;
    public static final int ATTR_INDEX_296 = 6;
    public static final int ATTR_INDEX_297 = 34;
    /**
     * Eight ascending ids, positions 0 to 7. The one id below 2130968780 comes first, so any id
     * with a smaller value added later would push every existing entry one position up.
     */
    public static final int[] ATTRS_7 = {16842994, 2130968780, 2130968783, 2130969404, 2130969405, 2130969551,
            2130969760, 2130969778};
    /**
     * Six ids with exactly the same contents and order as ATTRS_124. Each initializer creates its
     * own array, so Arrays.equals on the two returns true while == returns false, and a write to
     * one does not show in the other.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 sits at position 1 here but at position 0 in ATTRS_10 and ATTRS_125. A position
     * taken from one of these three arrays does not carry over to the others.
     */
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries; the first three are below 2130969096, which therefore sits at position 3 here
     * rather than at 12 as in ATTRS_1.
     */
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130969096, 2130969126, 2130969393,
            2130969394, 2130969395, 2130969824};
    public static final int[] ATTRS_12 = {2130969815, 2130969816, 2130969820, 2130969821};
    /**
     * Three consecutive ids, so position p holds 2130969389 + p; for example, position 2 holds
     * 2130969391.
     */
    public static final int[] ATTRS_13 = {2130969389, 2130969390, 2130969391};
    /**
     * A second empty array, separate from ATTRS_4. Its length is 0, so every index read throws and
     * any loop over it runs zero times.
     */
    public static final int[] ATTRS_14 = {};
    public static final int[] ATTRS_15 = {16843033, 2130969803, 2130969974, 2130969975};
    public static final int[] ATTRS_16 = {16843074, 2130969967, 2130969968, 2130969969};
    public static final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 ascending ids, positions 0 to 21. It shares 2130969197, 2130969206, 2130969885 and
     * 2130969940 with ATTRS_131, but at positions 16, 17, 20 and 21 here against 12, 13, 14 and 15
     * there.
     */
    public static final int[] ATTRS_18 = {16842804, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084, 2130969100,
            2130969161, 2130969197, 2130969206, 2130969317, 2130969397, 2130969885, 2130969940};
    /**
     * 127 ascending ids, positions 0 to 126, so every index constant in this class, the largest
     * being 73, falls within its bounds. Most of its early entries are runs of consecutive values,
     * starting from 2130968579 at position 2 after the two smaller ids.
     */
    public static final int[] ATTRS_19 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968618, 2130968665, 2130968666, 2130968667, 2130968668, 2130968691, 2130968752, 2130968772,
            2130968773, 2130968774, 2130968775, 2130968776, 2130968785, 2130968786, 2130968813, 2130968824, 2130968880,
            2130968881, 2130968882, 2130968884, 2130968885, 2130968886, 2130968887, 2130968912, 2130968914, 2130968936,
            2130968967, 2130969060, 2130969061, 2130969062, 2130969066, 2130969071, 2130969089, 2130969090, 2130969093,
            2130969094, 2130969095, 2130969238, 2130969256, 2130969400, 2130969401, 2130969402, 2130969403, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969584,
            2130969585, 2130969586, 2130969655, 2130969657, 2130969672, 2130969674, 2130969675, 2130969676, 2130969710,
            2130969713, 2130969714, 2130969715, 2130969788, 2130969789, 2130969848, 2130969908, 2130969910, 2130969911,
            2130969912, 2130969914, 2130969915, 2130969916, 2130969917, 2130969928, 2130969929, 2130969994, 2130969995,
            2130969997, 2130969998, 2130970055, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074,
            2130970075, 2130970076, 2130970077, 2130970078};
    /**
     * 27 ascending ids, positions 0 to 26. Positions 2 to 17 are filled mostly by a
     * near-consecutive run from 2130968713 to 2130968729, with 2130968718 absent, so the value at
     * a position can't be worked out from its offset alone.
     */
    public static final int[] ATTRS_20 = {2130968689, 2130968703, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
            2130968727, 2130968728, 2130968729, 2130969240, 2130969241, 2130969316, 2130969473, 2130969478, 2130969563,
            2130969565, 2130970053, 2130970054};
    public static final int[] ATTRS_21 = {16843065, 2130969226, 2130969263, 2130969495, 2130969753, 2130969755,
            2130970007, 2130970010, 2130970015};
    public static final int[] ATTRS_22 = {2130968625, 2130968711, 2130969096, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969148, 2130969149, 2130969150, 2130969230, 2130969490, 2130969555, 2130969576, 2130969578,
            2130969579, 2130969686};
    public static final int[] ATTRS_23 = {16843072, 2130968942, 2130969282, 2130969719, 2130969727};
    /**
     * 24 ascending ids, positions 0 to 23. The run 2130969420 to 2130969422 starts at position 14
     * here, while in ATTRS_61 the same ids fill positions 0 to 2.
     */
    public static final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130968711, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130969213, 2130969420,
            2130969421, 2130969422, 2130969576, 2130969578, 2130969579, 2130969583, 2130969719, 2130969727,
            2130969752};
    public static final int[] ATTRS_25 = {2130968669};
    public static final int[] ATTRS_26 = {2130969671, 2130969751};
    /**
     * 13 entries. It has 2130968958, 2130968959, 2130968961, 2130968962 and 2130968964 but not
     * 2130968960 or 2130968963, which ATTRS_117 includes. So 2130968961 is at position 10 here and
     * at position 3 in ATTRS_117.
     */
    public static final int[] ATTRS_27 = {16843071, 16843072, 2130968789, 2130968790, 2130968791, 2130968793,
            2130968794, 2130968795, 2130968958, 2130968959, 2130968961, 2130968962, 2130968964};
    /**
     * Eleven consecutive ids, so position p holds 2130968797 + p. For example, position 4 holds
     * 2130968801, and the last position, 10, holds 2130968807.
     */
    public static final int[] ATTRS_28 = {2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968804, 2130968805, 2130968806, 2130968807};
    public static final int[] ATTRS_29 = {16843016, 2130968810, 2130968811, 2130968812};
    /**
     * 42 ascending ids, positions 0 to 41. The pair 2130969719 and 2130969727 sits here at
     * positions 37 and 38.
     */
    public static final int[] ATTRS_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968816, 2130968817, 2130968821, 2130968822, 2130968825, 2130968826, 2130968827, 2130968829, 2130968830,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968840, 2130968841, 2130968842, 2130968844,
            2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130969112, 2130969227,
            2130969244, 2130969248, 2130969691, 2130969719, 2130969727, 2130969757, 2130969930, 2130969945};
    public static final int[] ATTRS_31 = {2130968815, 2130968836, 2130968837, 2130968838, 2130969716, 2130969779,
            2130969780};
    public static final int[] ATTRS_32 = {2130969264, 2130969266, 2130969267};
    public static final int[] ATTRS_33 = {2130968856, 2130968859};
    public static final int[] ATTRS_34 = {2130968857, 2130969451, 2130969717};
    public static final int[] ATTRS_35 = {2130968871, 2130968872, 2130968873, 2130968965, 2130969128, 2130969129,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969143, 2130969208, 2130969477,
            2130969699, 2130969701, 2130969825, 2130969977, 2130969979, 2130969980, 2130969987, 2130969990,
            2130969993};
    public static final int[] ATTRS_36 = {2130969327, 2130969328};
    public static final int[] ATTRS_37 = {16843173, 16843551, 16844359, 2130968670, 2130969312};
    public static final int[] ATTRS_38 = {16843015, 2130968777, 2130968787, 2130968788};
    /**
     * Well over 74 entries in ascending order. Its long middle stretch from 2130969329 upward is
     * shared with ATTRS_40, ATTRS_42 and ATTRS_67. Those arrays drop or add different single ids
     * (ATTRS_42 lacks 2130969347, and ATTRS_67 lacks 2130969363), so positions in that stretch
     * differ between them.
     */
    public static final int[] ATTRS_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968674, 2130968677, 2130968733, 2130968734, 2130968735, 2130968809, 2130968947, 2130968948, 2130969075,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969217, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
            2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969387, 2130969392, 2130969545, 2130969546, 2130969592, 2130969599, 2130969648,
            2130969666, 2130969667, 2130969668, 2130970018, 2130970020, 2130970022, 2130970060};
    /**
     * Starts with 16842948, as ATTRS_39 does, but already differs at position 1 (16842965 here,
     * 16842960 there). An index valid for one of these two arrays names a different id in the
     * other.
     */
    public static final int[] ATTRS_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968733, 2130968734,
            2130968735, 2130968809, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968944, 2130968947,
            2130968948, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969217, 2130969321, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969387, 2130969388, 2130969392};
    public static final int[] ATTRS_41 = {2130968950, 2130969604};
    /**
     * Shares most of its ids with ATTRS_39 but adds 16843189 and 16843190, and omits 2130969347
     * and 2130969370. Every later position is therefore shifted relative to that array.
     */
    public static final int[] ATTRS_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968674, 2130968677, 2130968733, 2130968734, 2130968735, 2130968809, 2130968943,
            2130968947, 2130968948, 2130969058, 2130969075, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969217, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969387, 2130969392, 2130969545, 2130969546, 2130969592,
            2130969599, 2130969648, 2130969668, 2130970020, 2130970022};
    public static final int[] ATTRS_43 = {2130969311, 2130969823};
    public static final int[] ATTRS_44 = {16842931, 2130969324, 2130969325, 2130969326, 2130969375, 2130969385,
            2130969386};
    public static final int[] ATTRS_45 = {2130968688, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969041, 2130969042, 2130969043, 2130969492};
    public static final int[] ATTRS_46 = {2130968685, 2130968686, 2130968730, 2130968879, 2130969080, 2130969212,
            2130969787, 2130969951};
    /**
     * Single entry at position 0. The same id sits at position 12 in ATTRS_1, at 3 in ATTRS_11 and
     * at 1 in ATTRS_48.
     */
    public static final int[] ATTRS_47 = {2130969096};
    public static final int[] ATTRS_48 = {2130968870, 2130969096, 2130969136, 2130969137, 2130969227, 2130969757,
            2130969770};
    /**
     * Two consecutive ids at positions 0 and 1. ATTRS_51 holds only the first of them, so position
     * 0 gives 2130968736 in both arrays, while position 1 exists only here.
     */
    public static final int[] ATTRS_49 = {2130968736, 2130968737};
    public static final int[] ATTRS_50 = {16842766, 2130968711, 2130968712, 2130968751, 2130969096, 2130969112,
            2130969151, 2130969152, 2130969227, 2130969242, 2130969476, 2130969662, 2130969691, 2130969719, 2130969727,
            2130969757, 2130970047};
    public static final int[] ATTRS_51 = {2130968736};
    public static final int[] ATTRS_52 = {2130969299, 2130969398};
    public static final int[] ATTRS_53 = {2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969204};
    public static final int[] ATTRS_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969196, 2130969205,
            2130969206, 2130969207, 2130970027};
    public static final int[] ATTRS_55 = {16843017, 16843264, 2130969210};
    /**
     * Three ids. ATTRS_57 is this array without its middle entry, so 16842961 is at position 2
     * here and at position 1 there.
     */
    public static final int[] ATTRS_56 = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_57 = {16842755, 16842961};
    public static final int[] ATTRS_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_59 = {16843173, 16844052};
    /**
     * 14 ascending ids, positions 0 to 13, ending with 2130970062 at position 13.
     */
    public static final int[] ATTRS_60 = {2130968672, 2130968748, 2130968770, 2130968966, 2130969029, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969574, 2130969693, 2130969694, 2130969696, 2130970062};
    /**
     * Eight ids, all of which also appear in ATTRS_24, ATTRS_101 or both. Here 2130969576 is at
     * position 3, while in ATTRS_24 it is at position 17.
     */
    public static final int[] ATTRS_61 = {2130969420, 2130969421, 2130969422, 2130969576, 2130969578, 2130969579,
            2130969581, 2130969583};
    public static final int[] ATTRS_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969033, 2130969211, 2130969545, 2130969547,
            2130970018, 2130970020, 2130970022};
    /**
     * 21 entries whose first 16 match ATTRS_65 exactly. After that this array holds 2130970064 to
     * 2130970068 where ATTRS_65 holds 2130970063 to 2130970067. So position 16 gives 2130970064
     * here and 2130970063 there, and each later position differs by one in the same way.
     */
    public static final int[] ATTRS_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969033, 2130969211, 2130969545, 2130969547, 2130970020, 2130970022,
            2130970064, 2130970065, 2130970066, 2130970067, 2130970068};
    public static final int[] ATTRS_64 = {2130969033, 2130969075, 2130969211, 2130969309, 2130969547, 2130969592,
            2130969594, 2130969595, 2130969596, 2130969597, 2130969781, 2130970020};
    /**
     * Same length (21) as ATTRS_63, with its tail starting one id lower. Position 20 holds
     * 2130970067 here and 2130970068 in ATTRS_63.
     */
    public static final int[] ATTRS_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969033, 2130969211, 2130969545, 2130969547, 2130970020, 2130970022,
            2130970063, 2130970064, 2130970065, 2130970066, 2130970067};
    public static final int[] ATTRS_66 = {2130969211, 2130969547, 2130969548, 2130969549, 2130969566, 2130969568,
            2130969569, 2130970024, 2130970025, 2130970026, 2130970057, 2130970058, 2130970059};
    /**
     * Ascending ids covering much the same ground as ATTRS_39 and ATTRS_40. It lacks 2130969363
     * and ends with four ids the others do not hold, from 2130969474 to 2130969498.
     */
    public static final int[] ATTRS_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968733, 2130968734, 2130968735, 2130968809, 2130968947, 2130968948, 2130969217,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
            2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969387, 2130969392, 2130969474, 2130969480, 2130969494, 2130969498};
    public static final int[] ATTRS_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969064, 2130969069,
            2130969488, 2130969756};
    public static final int[] ATTRS_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_70 = {2130969261, 2130969265};
    public static final int[] ATTRS_71 = {16843436, 16843437};
    public static final int[] ATTRS_72 = {2130968704, 2130968705, 2130968706, 2130968707, 2130968711};
    /**
     * Six consecutive ids, so position p holds 2130969423 + p; for example, position 5 holds
     * 2130969428.
     */
    public static final int[] ATTRS_73 = {2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428};
    public static final int[] ATTRS_74 = {16843296, 16843916, 2130969088, 2130969774, 2130969775, 2130969776,
            2130969777};
    public static final int[] ATTRS_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968711,
            2130968712, 2130968977, 2130969096, 2130969243, 2130969245, 2130969246, 2130969247, 2130969249, 2130969250,
            2130969691, 2130969719, 2130969727, 2130969827, 2130969828, 2130969992};
    public static final int[] ATTRS_76 = {16842766, 2130968814, 2130969716, 2130969780};
    /**
     * Eleven entries ending with 2130970081, the largest id in this class. That value is 16513566
     * below Integer.MAX_VALUE (2147483647), so every id here fits an int literal with no overflow.
     */
    public static final int[] ATTRS_77 = {16843277, 2130968711, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969561, 2130969673, 2130970079, 2130970080, 2130970081};
    public static final int[] ATTRS_78 = {16843191, 16843192, 16843193, 16843194, 2130969280, 2130969292,
            2130969293, 2130969300, 2130969301, 2130969306};
    /**
     * 13 ascending ids, positions 0 to 12. The shared pair 2130969719 and 2130969727 sits at
     * positions 9 and 10 here.
     */
    public static final int[] ATTRS_79 = {16843237, 2130968792, 2130968816, 2130968818, 2130968819, 2130968820,
            2130968821, 2130969691, 2130969719, 2130969727, 2130969817, 2130969827, 2130969828};
    /**
     * Eleven entries. They begin like ATTRS_38 (16843015 and 2130968777) but diverge at position
     * 2, and they end with 2130970049, the sole entry of ATTRS_128.
     */
    public static final int[] ATTRS_80 = {16843015, 2130968777, 2130968779, 2130968781, 2130968782, 2130968787,
            2130968808, 2130968823, 2130969114, 2130969121, 2130970049};
    public static final int[] ATTRS_81 = {2130969818, 2130969819};
    public static final int[] ATTRS_82 = {2130969065, 2130969067, 2130969068, 2130969070, 2130969318};
    /**
     * Two ids. 2130970049 is at position 1 here, at position 0 in ATTRS_128, and at position 10,
     * the last, in ATTRS_80.
     */
    public static final int[] ATTRS_83 = {2130968787, 2130970049};
    /**
     * Holds just the pair 2130969719 and 2130969727, at positions 0 and 1. The same pair appears
     * at much higher positions in larger arrays, for example 37 and 38 in ATTRS_30.
     */
    public static final int[] ATTRS_84 = {2130969719, 2130969727};
    public static final int[] ATTRS_85 = {2130969954, 2130969955, 2130969956, 2130969957, 2130970011, 2130970012,
            2130970013};
    /**
     * Differs from ATTRS_87 only at position 0; positions 1 and 2 hold the same two ids in both
     * arrays.
     */
    public static final int[] ATTRS_86 = {16843958, 16844159, 2130969397};
    public static final int[] ATTRS_87 = {16842804, 16844159, 2130969397};
    public static final int[] ATTRS_88 = {2130968711, 2130968858, 2130969310};
    public static final int[] ATTRS_89 = {2130969416, 2130969418, 2130969555, 2130969836, 2130969978};
    public static final int[] ATTRS_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
            2130968671, 2130968951, 2130969249, 2130969250, 2130969564, 2130969754, 2130970000};
    public static final int[] ATTRS_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969661, 2130969829};
    /**
     * Six consecutive ids, so position p holds 2130969499 + p; the last, at position 5, is
     * 2130969504.
     */
    public static final int[] ATTRS_93 = {2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504};
    public static final int[] ATTRS_94 = {2130968674, 2130968677, 2130969075, 2130969544, 2130969546, 2130969592,
            2130969666, 2130969667, 2130969668, 2130970020};
    public static final int[] ATTRS_95 = {2130969567, 2130969570};
    public static final int[] ATTRS_96 = {2130968682, 2130969030, 2130969321, 2130969505, 2130969545, 2130969758};
    public static final int[] ATTRS_97 = {2130969050, 2130969322};
    public static final int[] ATTRS_98 = {2130969882, 2130969883, 2130969884};
    public static final int[] ATTRS_99 = {16843093, 16843097, 16843173, 2130969419, 2130969719};
    public static final int[] ATTRS_100 = {2130968615, 2130968711, 2130969096, 2130969278, 2130969279, 2130969284,
            2130969285, 2130969289, 2130969290, 2130969291, 2130969303, 2130969304, 2130969305, 2130969306, 2130969315,
            2130969489};
    public static final int[] ATTRS_101 = {2130969220, 2130969287, 2130969491, 2130969576, 2130969581, 2130969583,
            2130969719, 2130969727};
    /**
     * 36 ascending ids, positions 0 to 35, with 2130970001 last. It is the smallest array here
     * that an index of 35 can reach.
     */
    public static final int[] ATTRS_102 = {16842931, 16842964, 16842973, 16843039, 2130968754, 2130969067,
            2130969068, 2130969086, 2130969096, 2130969220, 2130969279, 2130969281, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969302, 2130969304, 2130969306, 2130969307, 2130969489, 2130969719, 2130969727, 2130969830, 2130969831,
            2130969832, 2130969833, 2130970001};
    public static final int[] ATTRS_103 = {2130968855, 2130969880};
    public static final int[] ATTRS_104 = {2130968690, 2130969072, 2130969073, 2130969074, 2130969396, 2130969470,
            2130969479, 2130969550, 2130969559, 2130969572, 2130969692, 2130969798, 2130969799, 2130969800, 2130969801,
            2130969802, 2130970002, 2130970003, 2130970004};
    public static final int[] ATTRS_105 = {16843126, 16843465, 2130969573};
    public static final int[] ATTRS_106 = {2130969814};
    public static final int[] ATTRS_107 = {16842972, 16843551, 2130969363, 2130969545, 2130970060};
    public static final int[] ATTRS_108 = {2130969451};
    public static final int[] ATTRS_109 = {2130969496, 2130970052};
    public static final int[] ATTRS_110 = {2130969575, 2130969582};
    public static final int[] ATTRS_111 = {16842948, 16842987, 16842993, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969323, 2130969690, 2130969786, 2130969804};
    public static final int[] ATTRS_112 = {2130969269};
    public static final int[] ATTRS_113 = {2130968743};
    public static final int[] ATTRS_114 = {16842804, 16843087, 16843088, 2130968711, 2130969051, 2130969053,
            2130969096, 2130969209, 2130969228, 2130969555, 2130969827, 2130969828, 2130969976};
    public static final int[] ATTRS_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968675, 2130968676, 2130968692, 2130968701, 2130968711, 2130968860, 2130968941, 2130969052, 2130969215,
            2130969220, 2130969228, 2130969251, 2130969320, 2130969669, 2130969670, 2130969707, 2130969708, 2130969709,
            2130969834, 2130969843, 2130970048, 2130970061};
    public static final int[] ATTRS_116 = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968979,
            2130968980, 2130968981, 2130968982, 2130968983};
    public static final int[] ATTRS_117 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
            2130968964, 2130969719, 2130969727, 2130969827, 2130969828};
    public static final int[] ATTRS_118 = {16843039, 16843040, 16843840, 2130968711, 2130968738, 2130968970,
            2130969719, 2130969727};
    /**
     * 25 ascending ids, positions 0 to 24; the first five are the smaller ids, then 2130969218
     * opens the larger ones at position 5.
     */
    public static final int[] ATTRS_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969218,
            2130969219, 2130969313, 2130969314, 2130969497, 2130969952, 2130969953, 2130969958, 2130969959, 2130969960,
            2130969964, 2130969965, 2130969966, 2130969970, 2130969971, 2130969972, 2130970007, 2130970008, 2130970009,
            2130970014};
    public static final int[] ATTRS_120 = {2130969783, 2130969784, 2130969785};
    public static final int[] ATTRS_121 = {16843039, 2130968613, 2130968679, 2130968708, 2130968711, 2130968712,
            2130969096, 2130969471, 2130969719, 2130969727};
    public static final int[] ATTRS_122 = {16842930, 16843126, 16843131, 16843362, 2130969656};
    public static final int[] ATTRS_123 = {16842960, 2130968949};
    /**
     * Identical contents to ATTRS_8, held in a separate array object; editing one leaves the other
     * as it was.
     */
    public static final int[] ATTRS_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single entry, 16843161, which is position 1 of ATTRS_9 and position 0 of ATTRS_10.
     */
    public static final int[] ATTRS_125 = {16843161};
    public static final int[] ATTRS_126 = {2130969054};
    public static final int[] ATTRS_127 = {16843044, 16843045, 16843074, 2130969759, 2130969797, 2130969846,
            2130969847, 2130969849, 2130969961, 2130969962, 2130969963, 2130970006, 2130970016, 2130970017};
    public static final int[] ATTRS_128 = {2130970049};
    public static final int[] ATTRS_129 = {16842754, 16842994, 16843087};
    /**
     * 27 ids. Positions 0 to 21 hold 2130969850 + position, so 21 gives 2130969871. The list then
     * skips 2130969872, so position 22 holds 2130969873, and after a second skip position 24 holds
     * 2130969876. Because the entries ascend, Arrays.binarySearch can find an id's position
     * without relying on that formula.
     */
    public static final int[] ATTRS_130 = {2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855,
            2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864,
            2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969873, 2130969874,
            2130969876, 2130969877, 2130969878};
    /**
     * 16 ascending ids, positions 0 to 15. The four largest match ids in ATTRS_18, but at lower
     * positions here because this array has fewer entries ahead of them.
     */
    public static final int[] ATTRS_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969197, 2130969206, 2130969885, 2130969940};
    public static final int[] ATTRS_132 = {2130969935};
    /**
     * 74 ascending ids, positions 0 to 73, so it is exactly long enough for the largest index in
     * this class. 16843071, the sole entry of ATTRS_3, sits at position 3.
     */
    public static final int[] ATTRS_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767,
            2130968768, 2130968769, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969031,
            2130969032, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 2130969127,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969234, 2130969235, 2130969236, 2130969237, 2130969587,
            2130969588, 2130969589, 2130969590, 2130969591, 2130969601, 2130969602, 2130969603, 2130969658, 2130969659,
            2130969660, 2130969719, 2130969727, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
            2130969813, 2130969840, 2130969841, 2130969842};
    public static final int[] ATTRS_134 = {16842804, 2130969110, 2130969111};
    /**
     * 30 ascending ids, positions 0 to 29. The consecutive run 2130968952 to 2130968957 sits at
     * positions 5 to 10 here and at 3 to 8 in ATTRS_1.
     */
    public static final int[] ATTRS_135 = {16842927, 16843072, 2130968778, 2130968868, 2130968869, 2130968952,
            2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969415, 2130969417, 2130969472, 2130969489,
            2130969553, 2130969554, 2130969656, 2130969835, 2130969837, 2130969838, 2130969977, 2130969981, 2130969982,
            2130969983, 2130969984, 2130969985, 2130969986, 2130969988, 2130969989};
    public static final int[] ATTRS_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968711};
    public static final int[] ATTRS_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970018};
    public static final int[] ATTRS_138 = {16842960, 2130968698, 2130968945, 2130968946, 2130969091, 2130969322,
            2130969542, 2130969592, 2130969805, 2130970019, 2130970021};
    public static final int[] ATTRS_139 = {2130968949, 2130969682, 2130969683, 2130969684, 2130969685};
    public static final int[] ATTRS_140 = {16842752, 16842970, 2130969577, 2130969580, 2130969950};
    public static final int[] ATTRS_141 = {16842964, 2130968711, 2130968712};
    /**
     * Single entry, 16842948, which is the first entry of ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67
     * and ATTRS_111, and position 1 of ATTRS_68.
     */
    public static final int[] ATTRS_142 = {16842948};
    /**
     * Three ascending ids, positions 0 to 2. 16842960 at position 0 also occurs in ATTRS_9,
     * ATTRS_56 and ATTRS_123, each time at a position fixed by that array's own order.
     */
    public static final int[] ATTRS_143 = {16842960, 16842994, 16842995};
}
