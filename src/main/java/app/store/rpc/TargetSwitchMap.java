/*
 * Builds four int tables, one per enum, each as long as that enum's values() and indexed by
 * ordinal, mapping the listed constants to 1-based case numbers in the order listed. Three cover
 * Target's resume type, target type and query type cases; the fourth covers d.i.h.t.i_2 with the
 * same 1 to 8 numbering as the other switch-map classes. Slots left unassigned stay 0. All filling
 * happens in one static block, so every table is complete before any switch can read it.
 */
package app.store.rpc;

// Ordinal lookup tables for switches over the target enums.
public class TargetSwitchMap {
	/**
	 * RESUME_TOKEN gives 1, READ_TIME 2 and RESUMETYPE_NOT_SET 3 whatever their ordinals, so a
	 * switch on table[c.ordinal()] sees those numbers.
	 */
	public static final int[] $SwitchMap$app$store$rpc$Target$ResumeTypeCase = new int[Target.ResumeTypeCase.values().length];
	/**
	 * Final but assigned in the static block, so it is allocated there before its slots are
	 * written.
	 */
	public static final int[] $SwitchMap$app$store$rpc$Target$TargetTypeCase;
	public static final int[] $SwitchMap$app$store$rpc$Target$QueryTarget$QueryTypeCase;
	public static final int[] $SwitchMap$d$i$h$t$i_2;

	static {
		// Each write has its own try, so a constant removed from the enum at run time raises
		// NoSuchFieldError, which is ignored; only that slot stays 0.
		try {
			$SwitchMap$app$store$rpc$Target$ResumeTypeCase[Target.ResumeTypeCase.RESUME_TOKEN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$Target$ResumeTypeCase[Target.ResumeTypeCase.READ_TIME.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$Target$ResumeTypeCase[Target.ResumeTypeCase.RESUMETYPE_NOT_SET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		// Target type numbering: QUERY gives 1, DOCUMENTS 2, TARGETTYPE_NOT_SET 3.
		$SwitchMap$app$store$rpc$Target$TargetTypeCase = new int[Target.TargetTypeCase.values().length];
		try {
			$SwitchMap$app$store$rpc$Target$TargetTypeCase[Target.TargetTypeCase.QUERY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$Target$TargetTypeCase[Target.TargetTypeCase.DOCUMENTS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$Target$TargetTypeCase[Target.TargetTypeCase.TARGETTYPE_NOT_SET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		// The query type table has two entries: STRUCTURED_QUERY gives 1 and QUERYTYPE_NOT_SET
		// gives 2.
		$SwitchMap$app$store$rpc$Target$QueryTarget$QueryTypeCase = new int[Target.QueryTarget.QueryTypeCase.values().length];
		try {
			$SwitchMap$app$store$rpc$Target$QueryTarget$QueryTypeCase[Target.QueryTarget.QueryTypeCase.STRUCTURED_QUERY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$Target$QueryTarget$QueryTypeCase[Target.QueryTarget.QueryTypeCase.QUERYTYPE_NOT_SET.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		// Same eight constants and numbers as InvokeSwitchMap's table.
		$SwitchMap$d$i$h$t$i_2 = new int[d.i.h.t.i_2.values().length];
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
