package app.store.rpc;

/**
 * Protobuf interface {@code BatchResult}
 */
public interface BatchResultOrBuilder extends
    d.i.h.H {

  /**
   * @return The found.
   */
  Document getFound();

  /**
   * @return The missing.
   */
  String getMissing();
  /**
   * @return The bytes for missing.
   */
  d.i.h.i_2
      getMissingBytes();

  /**
   * @return The readTime.
   */
  d.i.h.Q getReadTime();

  /**
   * @return The transaction.
   */
  d.i.h.i_2 getTransaction();

  /**
   * Tells which result case this message holds, as a BatchResult.ResultCase value.
   */
  public BatchResult.ResultCase getResultCase();
}
