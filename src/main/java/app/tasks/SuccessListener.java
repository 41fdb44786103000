/*
 * Generic callback that receives a result value through onSuccess.
 */
package app.tasks;

public interface SuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
