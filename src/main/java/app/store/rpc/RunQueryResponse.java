/*
 * Holds one query result with four fields, a document, a transaction value, a read time and a
 * skipped-results count, and encodes and decodes them through its d.i.h.t parent. The single
 * a(method, arg0, arg1) entry dispatches on an enum ordinal to hand out the shared default
 * instance, new instances and builders or a lazily made parser, or to merge fields from a visitor
 * or an input stream. a(output) writes only fields holding non-default values and
 * getSerializedSize sums those same fields, so the two must change together. Builder only reads,
 * through the message it holds.
 */
package app.store.rpc;

import java.io.IOException;

public final class RunQueryResponse extends d.i.h.t<RunQueryResponse, RunQueryResponse.Builder> implements RunQueryResponseOrBuilder {
	public static final RunQueryResponse DEFAULT_INSTANCE;
	/**
	 * Created lazily in case 7; volatile so a thread that sees it non-null also sees the finished
	 * parser.
	 */
	public static volatile d.i.h.J<RunQueryResponse> PARSER;
	public Document document_;
	public int skippedResults_;
	public d.i.h.Q readTime_;
	/**
	 * The visitor merge treats the reference d.i.h.i_2.a as unset, while a(output) and
	 * getSerializedSize test isEmpty().
	 */
	public d.i.h.i_2 transaction_ = d.i.h.i_2.a;


	@Override
	public Document getDocument() {
		// Never returns null: an unset document reads as Document.DEFAULT_INSTANCE, so presence
		// must be tested on document_ itself, as a(output) does.
		return document_ == null ? Document.DEFAULT_INSTANCE : document_;
	}


	@Override
	public d.i.h.i_2 getTransaction() {
		return transaction_;
	}


	@Override
	public d.i.h.Q getReadTime() {
		// An unset read time yields d.i.h.Q.d_4 instead of null.
		return readTime_ == null ? d.i.h.Q.d_4 : readTime_;
	}


	@Override
	public int getSkippedResults() {
		return skippedResults_;
	}


	public static RunQueryResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}


	private void setDocument(Document.Builder builder) {
		document_ = (Document) builder.build();
	}


	private void setDocument(Document value) {
		// Rejecting null keeps document_ null only while never set, which a(output) treats as
		// absent.
		if (value == null) {
			throw new NullPointerException();
		}
		document_ = value;
	}


	private void setTransaction(d.i.h.i_2 value) {
		if (value == null) {
			throw new NullPointerException();
		}
		transaction_ = value;
	}


	private void setReadTime(d.i.h.Q.a_2 builder) {
		readTime_ = (d.i.h.Q) builder.build();
	}


	private void setReadTime(d.i.h.Q value) {
		if (value == null) {
			throw new NullPointerException();
		}
		readTime_ = value;
	}


	private void setSkippedResults(int value) {
		skippedResults_ = value;
	}


	@Override
	public final Object a(d.i.h.t.i_2 method, Object arg0, Object arg1) {
		// Branches on the raw ordinal, not through a switch-map table, so reordering the constants
		// of d.i.h.t.i_2 changes which case runs.
		switch (method.ordinal()) {
			case 0:
				return DEFAULT_INSTANCE;
			case 1:
				d.i.h.t.j_2 visitor = (d.i.h.t.j_2) arg0;
				RunQueryResponse other = (RunQueryResponse) arg1;
				// Scalars pass a presence flag with each value: the transaction counts as set when
				// it is not the reference d.i.h.i_2.a, skipped results when nonzero; message
				// fields pass only the two references.
				transaction_ = visitor.a(transaction_ != d.i.h.i_2.a, transaction_, other.transaction_ != d.i.h.i_2.a, other.transaction_);
				document_ = (Document) visitor.a(document_, other.document_);
				readTime_ = (d.i.h.Q) visitor.a(readTime_, other.readTime_);
				skippedResults_ = visitor.a(skippedResults_ != 0, skippedResults_, other.skippedResults_ != 0, other.skippedResults_);
				return this;
			case 2:
				d.i.h.j_2 input = (d.i.h.j_2) arg0;
				d.i.h.q extensionRegistry = (d.i.h.q) arg1;
				boolean done = false;
				// Reads one tag per pass until a zero tag, or an unrecognized tag that input.g
				// rejects, sets done.
				while (!done) {
					try {
						int tag = input.w();
						if (tag != 0) {
							// Each tag is field number times 8 plus a type code, matching
							// a(output): 10 = 1·8+2 for the document, 18 = 2·8+2 for the
							// transaction, 26 = 3·8+2 for the read time, 32 = 4·8+0 for skipped
							// results.
							if (tag == 10) {
								Document.Builder subBuilder = null;
								// When a document is already held, a builder taken from it with
								// b_5() receives the newly read value through b(...), and the
								// result of p() replaces document_; the read time at tag 26
								// follows the same steps.
								if (this.document_ != null) {
									subBuilder = (Document.Builder) this.document_.b_5();
								}
								this.document_ = ((Document) input.a(Document.parser(), extensionRegistry));
								if (subBuilder != null) {
									subBuilder.b(this.document_);
									this.document_ = ((Document) subBuilder.p());
								}
								continue;
							} else if (tag == 18) {
								this.transaction_ = input.c();
								continue;
							} else if (tag == 26) {
								d.i.h.Q.a_2 subBuilder2 = null;
								if (this.readTime_ != null) {
									subBuilder2 = (d.i.h.Q.a_2) this.readTime_.b_5();
								}
								this.readTime_ = ((d.i.h.Q) input.a(d.i.h.Q.h(), extensionRegistry));
								if (subBuilder2 != null) {
									subBuilder2.b(this.readTime_);
									this.readTime_ = ((d.i.h.Q) subBuilder2.p());
								}
								continue;
							} else if (tag == 32) {
								this.skippedResults_ = input.i();
								continue;
							} else if (input.g(tag)) {
								continue;
							}
						}
						done = true;
					} catch (d.i.h.z e) {
						// Both failure kinds are rethrown unchecked: an IOException is first
						// turned into a d.i.h.z carrying its message, then either passes through
						// a(this).
						throw new RuntimeException(e.a(this));
					} catch (IOException e) {
						throw new RuntimeException(new d.i.h.z(e.getMessage()).a(this));
					}
				}
				break;
			case 3:
				return null;
			case 4:
				return new RunQueryResponse();
			case 5:
				return new RunQueryResponse.Builder();
			case 6:
				break;
			case 7:
				// Double-checked locking: the unlocked test skips the lock once PARSER exists, and
				// the second test under the class lock stops two threads from each creating one.
				if (PARSER == null) {
					synchronized (RunQueryResponse.class) {
						if (PARSER == null) {
							PARSER = new d.i.h.t.b_2<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
		}
		// Cases 2 and 6 break to here and return DEFAULT_INSTANCE, not this.
		return DEFAULT_INSTANCE;
	}


	@Override
	public void a(d.i.h.l_2 output) throws IOException {
		// Null messages, an empty transaction and a zero count are not written; getSerializedSize
		// must skip exactly the same fields or the size will not match the bytes.
		if (this.document_ != null) {
			output.c(1, getDocument());
		}
		if (!this.transaction_.isEmpty()) {
			output.b(2, this.transaction_);
		}
		if (this.readTime_ != null) {
			output.c(3, getReadTime());
		}
		int i = this.skippedResults_;
		if (i != 0) {
			output.e(4, i);
		}
	}


	@Override
	public int getSerializedSize() {
		// c_4 holds the last computed size, with -1 meaning none yet; later calls return it
		// without recomputing.
		int size = this.c_4;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (this.document_ != null) {
			size = 0 + d.i.h.l_2.a(1, getDocument());
		}
		if (!this.transaction_.isEmpty()) {
			size += d.i.h.l_2.a(2, this.transaction_);
		}
		if (this.readTime_ != null) {
			size += d.i.h.l_2.a(3, getReadTime());
		}
		int i = this.skippedResults_;
		if (i != 0) {
			size += d.i.h.l_2.b(4, i);
		}
		this.c_4 = size;
		return size;
	}


	static {
		// The shared instance returned by getDefaultInstance and case 0, and the value every
		// Builder passes to its parent constructor; f() is called on it once here.
		DEFAULT_INSTANCE = new RunQueryResponse();
		DEFAULT_INSTANCE.f();
	}


	public static final class Builder extends d.i.h.t.a_2<RunQueryResponse, RunQueryResponse.Builder> implements RunQueryResponseOrBuilder {
		public Builder() {
			super(RunQueryResponse.DEFAULT_INSTANCE);
		}


		@Override
		public Document getDocument() {
			// Each Builder getter reads the RunQueryResponse held in the parent's field b, so the
			// getters' defaults, such as Document.DEFAULT_INSTANCE, come through unchanged.
			return ((RunQueryResponse) this.b).getDocument();
		}


		@Override
		public d.i.h.i_2 getTransaction() {
			return ((RunQueryResponse) this.b).getTransaction();
		}


		@Override
		public d.i.h.Q getReadTime() {
			return ((RunQueryResponse) this.b).getReadTime();
		}


		@Override
		public int getSkippedResults() {
			return ((RunQueryResponse) this.b).getSkippedResults();
		}
	}
}
