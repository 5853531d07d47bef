/*
 * Wraps the result list of VideoDetailVo with the BaseVo fields; result is null until set.
 */
package com.lanrato.pridenix.beans;

import java.util.List;

public class RecVideoListVo extends BaseVo
{
    private List<VideoDetailVo> result;

    public List<VideoDetailVo> getResult()
    {
        return result;
    }

    public void setResult(List<VideoDetailVo> result)
    {
        this.result = result;
    }
}
