/*
 * Builds three int tables, one per enum, each as long as that enum's values() and indexed by a
 * constant's ordinal, filled once in the static initializer with 1-based case numbers in the order
 * listed. A switch can branch on table[x.ordinal()] and see those fixed numbers whatever the
 * enum's declaration order. Slots never assigned stay 0.
 */
package app.store.rpc;

// Ordinal lookup tables for switches over the query filter enums.
public class FilterSwitchMap {
	/**
	 * Two entries: FIELD gives 1 and OPERANDTYPE_NOT_SET gives 2, so if FIELD had ordinal 1, slot
	 * 1 would hold 1.
	 */
	public static final int[] $SwitchMap$app$store$rpc$StructuredQuery$UnaryFilter$OperandTypeCase = new int[StructuredQuery.UnaryFilter.OperandTypeCase.values().length];
	/**
	 * Final but assigned in the static block rather than here, so it must be allocated there
	 * before any slot is written.
	 */
	public static final int[] $SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase;
	public static final int[] $SwitchMap$d$i$h$t$i_2;

	static {
		// Each write has its own try, so a constant missing from the enum at run time throws
		// NoSuchFieldError, which is ignored; only that slot stays 0 and the rest still fill.
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$UnaryFilter$OperandTypeCase[StructuredQuery.UnaryFilter.OperandTypeCase.FIELD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$UnaryFilter$OperandTypeCase[StructuredQuery.UnaryFilter.OperandTypeCase.OPERANDTYPE_NOT_SET.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		// Allocated before its four writes; writing first would throw NullPointerException during
		// class initialization.
		$SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase = new int[StructuredQuery.Filter.FilterTypeCase.values().length];
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase[StructuredQuery.Filter.FilterTypeCase.COMPOSITE_FILTER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase[StructuredQuery.Filter.FilterTypeCase.FIELD_FILTER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase[StructuredQuery.Filter.FilterTypeCase.UNARY_FILTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$store$rpc$StructuredQuery$Filter$FilterTypeCase[StructuredQuery.Filter.FilterTypeCase.FILTERTYPE_NOT_SET.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		// Eight listed constants map to 1 through 8, the same numbering used by the d.i.h.t.i_2
		// tables in the other switch-map classes.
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
