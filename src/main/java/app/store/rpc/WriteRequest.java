/*
 * Holds a write request of five fields (database, stream id, a list of Write entries, a stream
 * token and a string-to-string label map) and encodes it in the protobuf wire format. Callers
 * change it through the nested Builder, which forwards each change to a private setter on the
 * message it holds. The dispatch method a(method, arg0, arg1) answers framework calls by kind: new
 * instances and builders, merging another message, parsing from a stream, freezing the collections
 * and handing out one shared parser. getSerializedSize and a(output) walk the fields in the same
 * order with the same skips.
 */
package app.store.rpc;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code WriteRequest}
 */
public final class WriteRequest extends
    d.i.h.t<
        WriteRequest, WriteRequest.Builder> implements
    WriteRequestOrBuilder {
  @SuppressWarnings("unchecked")
  public WriteRequest() {
    // The string fields start as "" rather than null, so the isEmpty checks in sizing, writing and
    // merging can run on them.
    database_ = "";
    streamId_ = "";
    writes_ = (d.i.h.y.d_2<Write>) (d.i.h.y.d_2) d.i.h.K.b;
    streamToken_ = d.i.h.i_2.a;
  }
  public int bitField0_;
  public String database_;
  /**
   * <code>string database = 1;</code>
   * @return The database.
   */
  @Override
  public String getDatabase() {
    return database_;
  }
  /**
   * <code>string database = 1;</code>
   * @return The bytes for database.
   */
  @Override
  public d.i.h.i_2
      getDatabaseBytes() {
    return d.i.h.i_2.a(database_);
  }
  /**
   * <code>string database = 1;</code>
   * @param value The database to set.
   */
  private void setDatabase(
      String value) {
    // Null is rejected rather than stored, keeping the non-null rule that the isEmpty checks
    // depend on.
    if (value == null) {
      throw new NullPointerException();
    }

    database_ = value;
  }
  /**
   * <code>string database = 1;</code>
   * @param value The bytes for database to set.
   */
  private void setDatabaseBytes(
      d.i.h.i_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    d.i.h.a_2.a(value);
    database_ = value.f();
  }

  public String streamId_;
  /**
   * <code>string stream_id = 2;</code>
   * @return The streamId.
   */
  @Override
  public String getStreamId() {
    return streamId_;
  }
  /**
   * <code>string stream_id = 2;</code>
   * @return The bytes for streamId.
   */
  @Override
  public d.i.h.i_2
      getStreamIdBytes() {
    return d.i.h.i_2.a(streamId_);
  }
  /**
   * <code>string stream_id = 2;</code>
   * @param value The streamId to set.
   */
  private void setStreamId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    streamId_ = value;
  }
  /**
   * <code>string stream_id = 2;</code>
   * @param value The bytes for streamId to set.
   */
  private void setStreamIdBytes(
      d.i.h.i_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    d.i.h.a_2.a(value);
    streamId_ = value.f();
  }

  public d.i.h.y.d_2<Write> writes_;
  /**
   * <code>repeated .Write writes = 3;</code>
   */
  @Override
  public List<Write> getWritesList() {
    return writes_;
  }
  /**
   * <code>repeated .Write writes = 3;</code>
   */
  public List<? extends WriteOrBuilder> 
      getWritesOrBuilderList() {
    return writes_;
  }
  /**
   * <code>repeated .Write writes = 3;</code>
   */
  @Override
  public int getWritesCount() {
    return writes_.size();
  }

  /**
   * <code>repeated .Write writes = 3;</code>
   */
  private void addWrites(Write value) {
    // Null entries are refused; then, when the list's flag a is false (the state MAKE_IMMUTABLE
    // leaves it in), writes_ is replaced by d.i.h.t.a(writes_) before the add, so the add goes to
    // the replacement and not to the list that was frozen.
    if (value == null) {
      throw new NullPointerException();
    }
    if (!((d.i.h.c_2) writes_).a) {
      writes_ = d.i.h.t.a(writes_);
    }
    writes_.add(value);
  }

  public d.i.h.i_2 streamToken_;
  /**
   * <code>bytes stream_token = 4;</code>
   * @return The streamToken.
   */
  @Override
  public d.i.h.i_2 getStreamToken() {
    return streamToken_;
  }
  /**
   * <code>bytes stream_token = 4;</code>
   * @param value The streamToken to set.
   */
  private void setStreamToken(d.i.h.i_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }

    streamToken_ = value;
  }

  /**
   * Keeping the entry in a nested holder delays its creation until labels are first sized, written
   * or parsed; key and value both use the string type with "" as default.
   */
  private static final class LabelsDefaultEntryHolder {
    public static final d.i.h.E<
        String, String> defaultEntry =
            new d.i.h.E<>(
                d.i.h.da.a_2.STRING,
                "",
                d.i.h.da.a_2.STRING,
                "");
  }
  /**
   * Starts as the shared d.i.h.F.a map; code that adds entries first checks flag b and swaps in
   * labels_.b() when it is false, the same pattern writes_ follows.
   */
  public d.i.h.F<
      String, String> labels_ =
          d.i.h.F.a;
  private Map<String, String>
  getMutableLabelsMap() {
    if (!labels_.b) {
      labels_ = labels_.b();
    }
    return labels_;
  }
  @Override
  public int getLabelsCount() {
    return labels_.size();
  }
  /**
   * Use {@link #getLabelsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getLabels() {
    return getLabelsMap();
  }
  /**
   * <code>map&lt;string, string&gt; labels = 5;</code>
   */
  @Override
  public Map<String, String> getLabelsMap() {
    // Callers get a read-only view, so they cannot change labels_ through this getter.
    return Collections.unmodifiableMap(
        labels_);
  }

  @Override
  public int getSerializedSize() {
    // c_4 caches the total, with -1 meaning not yet computed; the first call stores the sum and
    // later calls return it without walking the fields.
    int size = c_4;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Empty strings and bytes are left out entirely; under the wire format a database value "db"
    // costs four bytes: the tag 10, a length byte of 2 and two characters.
    if (!database_.isEmpty()) {
      size += d.i.h.l_2.a(1, getDatabase());
    }
    if (!streamId_.isEmpty()) {
      size += d.i.h.l_2.a(2, getStreamId());
    }
    for (int index = 0; index < writes_.size(); index++) {
      size += d.i.h.l_2.a(3, writes_.get(index));
    }
    if (!streamToken_.isEmpty()) {
      size += d.i.h.l_2.a(4, streamToken_);
    }
    // Each label is counted as its own field-5 record, so n labels add n records.
    for (Map.Entry<String, String> entry : labels_.entrySet()) {
      size += LabelsDefaultEntryHolder.defaultEntry.a(5, entry.getKey(), entry.getValue());
    }
    c_4 = size;
    return size;
  }

  @Override
  public void a(d.i.h.l_2 output) throws IOException {
    // Fields go out in field-number order and with the same empty checks as getSerializedSize, so
    // the bytes written match the cached size; a change to one method must be copied into the
    // other.
    if (!database_.isEmpty()) {
      output.b(1, getDatabase());
    }
    if (!streamId_.isEmpty()) {
      output.b(2, getStreamId());
    }
    for (int index = 0; index < writes_.size(); index++) {
      output.c(3, writes_.get(index));
    }
    if (!streamToken_.isEmpty()) {
      output.b(4, streamToken_);
    }
    for (Map.Entry<String, String> entry : labels_.entrySet()) {
      LabelsDefaultEntryHolder.defaultEntry.a(output, 5, entry.getKey(), entry.getValue());
    }
  }

  public static WriteRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      d.i.h.t.a_2<
          WriteRequest, Builder> implements
      WriteRequestOrBuilder {
    /**
     * A new builder starts from DEFAULT_INSTANCE, the shared empty message.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string database = 1;</code>
     * @return The database.
     */
    @Override
    public String getDatabase() {
      return b.getDatabase();
    }
    /**
     * <code>string database = 1;</code>
     * @return The bytes for database.
     */
    @Override
    public d.i.h.i_2
        getDatabaseBytes() {
      return b.getDatabaseBytes();
    }
    /**
     * <code>string database = 1;</code>
     * @param value The database to set.
     * @return This builder for chaining.
     */
    public Builder setDatabase(
        String value) {
      // Every changing Builder method calls b() first and only then the private setter on b,
      // returning this so calls can be chained.
      b();
      ((WriteRequest) b).setDatabase(value);
      return this;
    }
    /**
     * <code>string stream_id = 2;</code>
     * @return The streamId.
     */
    @Override
    public String getStreamId() {
      return b.getStreamId();
    }
    /**
     * <code>string stream_id = 2;</code>
     * @return The bytes for streamId.
     */
    @Override
    public d.i.h.i_2 getStreamIdBytes() {
      return b.getStreamIdBytes();
    }
    /**
     * <code>repeated .Write writes = 3;</code>
     */
    @Override
    public List<Write> getWritesList() {
      // The list is wrapped read-only, so builder callers add entries only through addWrites.
      return Collections.unmodifiableList(
          b.getWritesList());
    }
    /**
     * <code>repeated .Write writes = 3;</code>
     */
    @Override
    public int getWritesCount() {
      return b.getWritesCount();
    }
    /**
     * <code>repeated .Write writes = 3;</code>
     * @return This builder for chaining.
     */
    public Builder addWrites(Write value) {
      b();
      ((WriteRequest) b).addWrites(value);
      return this;
    }
    /**
     * <code>bytes stream_token = 4;</code>
     * @return The streamToken.
     */
    @Override
    public d.i.h.i_2 getStreamToken() {
      return b.getStreamToken();
    }
    /**
     * <code>bytes stream_token = 4;</code>
     * @param value The streamToken to set.
     * @return This builder for chaining.
     */
    public Builder setStreamToken(d.i.h.i_2 value) {
      b();
      ((WriteRequest) b).setStreamToken(value);
      return this;
    }

    @Override
    public int getLabelsCount() {
      // The count goes through getLabelsMap because the builder reads labels only from the message
      // it holds.
      return b.getLabelsMap().size();
    }
    /**
     * Use {@link #getLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getLabels() {
      return getLabelsMap();
    }
    /**
     * <code>map&lt;string, string&gt; labels = 5;</code>
     */
    @Override
    public Map<String, String> getLabelsMap() {
      return Collections.unmodifiableMap(
          b.getLabelsMap());
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object a(
          d.i.h.t.i_2 method,
          Object arg0, Object arg1) {
    // Each case handles one kind of call; GET_DEFAULT_INSTANCE, and MERGE_FROM_STREAM once its
    // loop ends, break out to the final return of DEFAULT_INSTANCE, and any other kind throws.
    switch (method) {
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new WriteRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each single field the visitor gets a presence flag and value for both sides and
        // returns the value to keep; presence means non-empty for strings and, for the token, a
        // value other than the d.i.h.i_2.a instance, while the list and map are passed whole.
        d.i.h.t.j_2 visitor = (d.i.h.t.j_2) arg0;
        WriteRequest other = (WriteRequest) arg1;
        database_ = visitor.a(!database_.isEmpty(), database_, !other.database_.isEmpty(), other.database_);
        streamId_ = visitor.a(!streamId_.isEmpty(), streamId_, !other.streamId_.isEmpty(), other.streamId_);
        writes_ = visitor.a(writes_, other.writes_);
        streamToken_ = visitor.a(streamToken_ != d.i.h.i_2.a, streamToken_, other.streamToken_ != d.i.h.i_2.a, other.streamToken_);
        labels_ = visitor.a(labels_, other.labels_);
        // Bits from other are OR-ed in only when the visitor is the d.i.h.t.h_2.a instance.
        if (visitor == d.i.h.t.h_2.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        d.i.h.j_2 input = (d.i.h.j_2) arg0;
        d.i.h.q extensionRegistry = (d.i.h.q) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number shifted left by three, plus the wire type.
            int tag = input.w();
            // Worked tags: 10 = 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2, 34 = 4<<3|2, 42 = 5<<3|2, all
            // wire type 2 (length-delimited); each field-3 tag appends one Write, and a repeated
            // field-1 tag overwrites database_.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                database_ = input.v();
                break;
              case 18:
                streamId_ = input.v();
                break;
              case 26:
                // The same freeze check as addWrites, so parsing into a frozen list appends to a
                // replacement.
                if (!((d.i.h.c_2) writes_).a) {
                  writes_ = d.i.h.t.a(writes_);
                }
                writes_.add(input.a(Write.parser(), extensionRegistry));
                break;
              case 34:
                streamToken_ = input.c();
                break;
              case 42:
                if (!labels_.b) {
                  labels_ = labels_.b();
                }
                LabelsDefaultEntryHolder.defaultEntry.a(labels_, input, extensionRegistry);
                break;
              default:
                // An unknown tag goes to input.g(tag); a false result ends the loop just as tag 0
                // does.
                if (!input.g(tag)) {
                  done = true;
                }
                break;
            }
          } catch (d.i.h.z e) {
            // Parse failures leave as RuntimeException: a d.i.h.z passes through e.a(this), and
            // any other IOException is first wrapped in a new d.i.h.z carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new d.i.h.z(e.getMessage()).a(this));
          }
        }
        break;
      }
      case MAKE_IMMUTABLE: {
        ((d.i.h.c_2) writes_).a = false;
        // Clearing both flags makes the next add or parse into writes_ or labels_ swap in a new
        // collection first, which is why those paths test the flags.
        labels_.b = false;
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // The volatile PARSER is read once into a local and, only when null, read again under the
        // class lock, so racing first calls create just one parser, built on DEFAULT_INSTANCE.
        d.i.h.J<
            WriteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (WriteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new d.i.h.t.b_2<
                      WriteRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  /**
   * Shared by new builders, the dispatch results and the parser; the static block below calls f()
   * on it right after it is created.
   */
  public static final WriteRequest DEFAULT_INSTANCE = new WriteRequest();

  static {
    DEFAULT_INSTANCE.f();
  }

  public static volatile d.i.h.J<
      WriteRequest> PARSER;

}
