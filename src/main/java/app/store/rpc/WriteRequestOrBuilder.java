package app.store.rpc;

import java.util.List;
import java.util.Map;

/**
 * Protobuf interface {@code WriteRequest}
 */
public interface WriteRequestOrBuilder extends
    d.i.h.H {

  /**
   * <code>string database = 1;</code>
   * @return The database.
   */
  String getDatabase();
  /**
   * <code>string database = 1;</code>
   * @return The bytes for database.
   */
  d.i.h.i_2
      getDatabaseBytes();

  /**
   * <code>string stream_id = 2;</code>
   * @return The streamId.
   */
  String getStreamId();
  /**
   * <code>string stream_id = 2;</code>
   * @return The bytes for streamId.
   */
  d.i.h.i_2
      getStreamIdBytes();

  /**
   * <code>repeated .Write writes = 3;</code>
   */
  List<Write> 
      getWritesList();
  /**
   * <code>repeated .Write writes = 3;</code>
   */
  int getWritesCount();

  /**
   * <code>bytes stream_token = 4;</code>
   * @return The streamToken.
   */
  d.i.h.i_2 getStreamToken();

  /**
   * <code>map&lt;string, string&gt; labels = 5;</code>
   */
  int getLabelsCount();
  /**
   * Use {@link #getLabelsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getLabels();
  /**
   * <code>map&lt;string, string&gt; labels = 5;</code>
   */
  Map<String, String>
  getLabelsMap();
}
