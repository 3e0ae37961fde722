package app.store.rpc;

/**
 * Read side of a page request: parent, page size and page token, with byte forms of both strings.
 */
public interface PageRequestOrBuilder extends
    d.i.h.H {

  /**
   * @return The parent.
   */
  String getParent();
  /**
   * @return The bytes for parent.
   */
  d.i.h.i_2
      getParentBytes();

  /**
   * @return The pageSize.
   */
  int getPageSize();

  /**
   * @return The pageToken.
   */
  String getPageToken();
  /**
   * @return The bytes for pageToken.
   */
  d.i.h.i_2
      getPageTokenBytes();
}
